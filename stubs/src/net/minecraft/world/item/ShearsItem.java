// Stand-in for Minecraft's net.minecraft.world.item.ShearsItem.
package net.minecraft.world.item;

/**
 * Answers false to every tool action, unlike Forge's shears.
 */
public class ShearsItem extends Item {
    public ShearsItem(Properties properties) { super(properties); }
}
