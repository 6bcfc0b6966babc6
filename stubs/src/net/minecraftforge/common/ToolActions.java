// Stand-in for Forge's net.minecraftforge.common.ToolActions.
package net.minecraftforge.common;

public class ToolActions {
    public static final ToolAction AXE_DIG = new ToolAction();
    public static final ToolAction PICKAXE_DIG = new ToolAction();
    public static final ToolAction SHOVEL_DIG = new ToolAction();
    public static final ToolAction HOE_DIG = new ToolAction();
}
