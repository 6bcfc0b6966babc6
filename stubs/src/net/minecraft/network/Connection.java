// Stand-in for Minecraft's net.minecraft.network.Connection (a parameter type only).
package net.minecraft.network;

public class Connection {
}
