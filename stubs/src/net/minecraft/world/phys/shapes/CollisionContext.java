// Stand-in for Minecraft's net.minecraft.world.phys.shapes.CollisionContext (a parameter type only).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
