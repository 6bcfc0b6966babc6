// Stand-in for Minecraft's net.minecraft.world.item.HoeItem.
package net.minecraft.world.item;

import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class HoeItem extends TieredItem {
    public HoeItem(Properties properties) { super(properties); }

    /**
     * Forge's hoe also allows tilling.
     */
    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) { return action == ToolActions.HOE_DIG; }
}
