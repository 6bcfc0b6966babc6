// Stand-in for Minecraft's net.minecraft.world.item.AxeItem.
package net.minecraft.world.item;

import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class AxeItem extends TieredItem {
    public AxeItem(Properties properties) { super(properties); }

    /**
     * Only digging; Forge's axe also strips.
     */
    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) { return action == ToolActions.AXE_DIG; }
}
