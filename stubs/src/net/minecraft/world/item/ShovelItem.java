// Stand-in for Minecraft's net.minecraft.world.item.ShovelItem.
package net.minecraft.world.item;

import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ShovelItem extends TieredItem {
    public ShovelItem(Properties properties) { super(properties); }

    /**
     * Forge's shovel also allows flattening.
     */
    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) { return action == ToolActions.SHOVEL_DIG; }
}
