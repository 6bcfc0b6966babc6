/*
 * Runs on the client at the end of each tick. When the player is aiming at a block whose block
 * entity is a potion shelf, it maps the exact hit point to one of the shelf's ten slots. If that
 * slot's stack is not empty, it passes the stack's m_41786_ value to f_91065_.m_93063_. The row
 * comes from the hit height and the column from the position along the shelf face, adjusted for
 * the block's FACING property.
 */
package soldalix.lumiscraft;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import soldalix.lumiscraft.blockentities.BlockEntityPotionShelf;
import soldalix.lumiscraft.blocks.BlockPotionShelf;

@Mod.EventBusSubscriber(modid = "lumiscraft", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
class ClientForgeEvents {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in a START and an END phase, so acting only on END keeps the work to
        // once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();

        if (mc.f_91074_ == null || mc.f_91073_ == null) {
            return;
        }

        if (mc.f_91077_ == null || mc.f_91077_.m_6662_() != HitResult.Type.BLOCK) {
            return;
        }
        BlockHitResult hit = (BlockHitResult) mc.f_91077_;
        BlockPos pos = hit.m_82425_();

        if (!(mc.f_91073_.m_7702_(pos) instanceof BlockEntityPotionShelf shelfBE)) {
            return;
        }

        // Upper half maps to slots 0-4, lower half to slots 5-9
        double localY = hit.m_82450_().f_82480_ - pos.m_123342_();
        // A hit exactly at half height counts as the lower row, so it selects slots 5-9.
        int row = (localY > 0.5) ? 0 : 5;

        // Horizontal position across the shelf front, relative to its facing
        Direction facing = mc.f_91073_.m_8055_(pos).m_61143_(BlockPotionShelf.FACING);
        // SOUTH and EAST invert the offset so columns run the other way along their axis; for
        // example, a SOUTH hit 0.3 into the block gives 0.7, which is column 3.
        double xOffset = switch (facing) {
            case SOUTH -> 1.0 - (hit.m_82450_().f_82479_ - pos.m_123341_());
            case EAST  -> 1.0 - (hit.m_82450_().f_82481_ - pos.m_123343_());
            case WEST  -> hit.m_82450_().f_82481_ - pos.m_123343_();
            default    -> hit.m_82450_().f_82479_ - pos.m_123341_();
        };
        int col = (int) (xOffset * 5);
        // The clamp is needed because an offset of exactly 1.0 would give column 5, past the last
        // one.
        col = Math.max(0, Math.min(4, col));

        // For example, a hit in the upper half at column 2 gives slot 2, and the same column in
        // the lower half gives slot 7.
        int slotIndex = row + col;

        ItemStack stack = shelfBE.getSlot(slotIndex);
        if (!stack.m_41619_()) {
            mc.f_91065_.m_93063_(stack.m_41786_(), false);
        }
    }
}
