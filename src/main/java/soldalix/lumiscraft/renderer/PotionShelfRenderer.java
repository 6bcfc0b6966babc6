/*
 * Draws up to ten potion stacks on a two-row shelf. Each slot is read from the block entity and
 * placed at a fixed column, height and depth, turned with the block's FACING. The render method
 * picks each row's height and depth and hands every slot to renderPotion. That method skips empty
 * stacks and wraps its own pose changes, so each bottle starts from the block's base pose.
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

import soldalix.lumiscraft.blockentities.BlockEntityPotionShelf;
import soldalix.lumiscraft.blocks.BlockPotionShelf;

public class PotionShelfRenderer implements BlockEntityRenderer<BlockEntityPotionShelf> {

    // Each step is roughly 3/16 blocks
    private static final double[] SLOT_X = {
            0.094, 0.281, 0.469, 0.656, 0.844
    };
    /**
     * The row heights differ by exactly 0.5, so the top row sits half a block above the bottom
     * one. Both are measured from the block origin.
     */
    private static final double BOTTOM_Y = 0.281;
    private static final double TOP_Y    = 0.781;  // bottom + 8/16 blocks higher
    /**
     * Each row has its own depth: 0.406 for the bottom row and 0.1875 for the top, both from the
     * block origin. So the two rows do not line up front to back.
     */
    private static final double BOTTOM_Z = 0.406;
    private static final double TOP_Z    = 0.1875;

    public PotionShelfRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(BlockEntityPotionShelf be, float partialTick,
                        PoseStack poseStack, MultiBufferSource bufferSource,
                        int packedLight, int packedOverlay) {

        BlockState state = be.m_58900_();
        Direction facing = state.m_61143_(BlockPotionShelf.FACING);

        float yRotation = switch (facing) {
            case SOUTH -> 180f;
            case EAST  -> 90f;
            case WEST  -> 270f;
            default    -> 0f;
        };

        // Bottom row = slots 5-9
        for (int i = 0; i < 5; i++) {
            // Slot 5 + i pairs with column i, so slot 5 lands at x 0.094 and slot 9 at x 0.844.
            // SLOT_X has five entries, matching both loop bounds.
            renderPotion(be.getSlot(5 + i), SLOT_X[i], BOTTOM_Y, BOTTOM_Z,
                    yRotation, poseStack, bufferSource, be, packedLight, packedOverlay);
        }

        // Top row = slots 0-4
        for (int i = 0; i < 5; i++) {
            renderPotion(be.getSlot(i), SLOT_X[i], TOP_Y, TOP_Z,
                    yRotation, poseStack, bufferSource, be, packedLight, packedOverlay);
        }
    }

    private void renderPotion(ItemStack stack, double xOffset, double yOffset,
                              double zOffset, float yRotation,
                              PoseStack poseStack, MultiBufferSource bufferSource,
                              BlockEntityPotionShelf be, int packedLight, int packedOverlay) {
        // An empty slot draws nothing and leaves the pose stack untouched.
        if (stack.m_41619_()) return;

        poseStack.m_85836_();
        poseStack.m_85837_(0.5, yOffset, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yRotation));
        // The facing turn pivots at the block centre, so column and depth are re-expressed from
        // the centre by subtracting 0.5. For column 0 on the top row this gives (-0.406, 0,
        // -0.3125), which the turn then carries round with the shelf.
        poseStack.m_85837_(xOffset - 0.5, 0, zOffset - 0.5);
        // This fixed 75 degree turn uses the same axis as the facing turn but comes after
        // placement, so it only spins the bottle in place.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(75.0f));
        // Each bottle is drawn at half size on all three axes.
        poseStack.m_85841_(0.5f, 0.5f, 0.5f);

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
