/*
 * Draws the eight item slots of a two-row shelf block entity, four per row, each at a fixed column
 * and height and turned with the block's FACING. The render method maps slot indices to rows and
 * hands each stack to renderItem. That method skips empty stacks, applies the placement and a
 * quarter scale, and closes its pose afterward. Both rows share one depth.
 */
package soldalix.lumiscraft.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import soldalix.lumiscraft.blockentities.BlockEntityShelf;
import soldalix.lumiscraft.blocks.BlockShelf;

public class ShelfRenderer implements BlockEntityRenderer<BlockEntityShelf> {

    // X offsets from the block origin, per slot column
    private static final double[] SLOT_X = {
            0.140625, 0.328125, 0.671875, 0.859375
    };
    /**
     * Every item is drawn at a quarter of its normal size on all three axes.
     */
    private static final float ITEM_SCALE = 0.25f;
    /**
     * TOP_Y is BOTTOM_Y plus 0.5, so the rows sit half a block apart.
     */
    private static final double BOTTOM_Y = 0.2185;  // ~7/32 above block origin
    private static final double TOP_Y    = 0.7185;
    /**
     * Both rows use this depth. renderItem applies it as ITEM_Z - 0.5, which is -0.25 from the
     * block centre.
     */
    private static final double ITEM_Z = 0.25;

    public ShelfRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(BlockEntityShelf be, float partialTick,
                       PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight, int packedOverlay) {

        BlockState state = be.m_58900_();
        Direction facing = state.m_61143_(BlockShelf.FACING);

        float yRotation = switch (facing) {
            case SOUTH -> 180f;
            case EAST  -> 90f;
            case WEST  -> 270f;
            default    -> 0f;
        };

        // Top row = slots 0-3
        for (int i = 0; i < 4; i++) {
            // Slots 0 to 3 take columns 0 to 3 in order. The columns are symmetric about the
            // centre (0.140625 pairs with 0.859375, and 0.328125 with 0.671875), so the layout
            // mirrors evenly.
            renderItem(be.getSlot(i), SLOT_X[i], TOP_Y, yRotation,
                    poseStack, bufferSource, be, packedLight, packedOverlay);
        }

        // Bottom row = slots 4-7
        for (int i = 0; i < 4; i++) {
            // Slot 4 + i reuses column i, so slot 4 sits directly below slot 0 and slot 7 below
            // slot 3.
            renderItem(be.getSlot(4 + i), SLOT_X[i], BOTTOM_Y, yRotation,
                    poseStack, bufferSource, be, packedLight, packedOverlay);
        }
    }

    private void renderItem(ItemStack stack, double xOffset, double yOffset,
                            float yRotation, PoseStack poseStack,
                            MultiBufferSource bufferSource,
                            BlockEntityShelf be, int packedLight, int packedOverlay) {
        // An empty slot returns before any pose is opened.
        if (stack.m_41619_()) return;

        poseStack.m_85836_();
        poseStack.m_85837_(0.5, yOffset, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yRotation));
        // The facing turn pivots at the block centre, so the column is shifted from that centre.
        // For column 0 this gives (-0.359375, 0, -0.25), carried round with the shelf's facing.
        poseStack.m_85837_(xOffset - 0.5, 0, ITEM_Z - 0.5);
        poseStack.m_85841_(ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);

        Minecraft.m_91087_().m_91291_().m_269128_(
                stack,
                ItemDisplayContext.NONE,
                packedLight,
                packedOverlay,
                poseStack,
                bufferSource,
                be.m_58904_(),
                0);

        poseStack.m_85849_();
    }
}
