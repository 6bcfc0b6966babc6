// Stand-in for Forge's net.minecraftforge.common.ToolAction.
package net.minecraftforge.common;

public final class ToolAction {
    ToolAction() {
    }
}
