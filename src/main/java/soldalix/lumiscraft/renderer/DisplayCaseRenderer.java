/*
 * Draws the single item held by a display case block entity, posed inside the case and turned to
 * match the block's FACING. The method returns before touching the pose stack when the stack
 * reports empty. Otherwise it opens one pose, applies the placement, draws the item and closes the
 * pose, so later renderers start from the same stack state.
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

import soldalix.lumiscraft.blockentities.BlockEntityDisplayCase;
import soldalix.lumiscraft.blocks.BlockDisplayCase;

public class DisplayCaseRenderer implements BlockEntityRenderer<BlockEntityDisplayCase> {

    public DisplayCaseRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(BlockEntityDisplayCase be, float partialTick,
                      PoseStack poseStack, MultiBufferSource bufferSource,
                      int packedLight, int packedOverlay) {
        ItemStack stack = be.getItem();
        // An empty case draws nothing, and returning before the first pose call keeps the stack
        // balanced.
        if (stack.m_41619_()) return;

        BlockState state = be.m_58900_();
        Direction facing = state.m_61143_(BlockDisplayCase.FACING);

        // SOUTH gets a half turn and EAST and WEST quarter turns in opposite senses. NORTH, and
        // any other value, falls through to 0 degrees.
        float yRotation = switch (facing) {
            case SOUTH -> 180f;
            case EAST  -> 90f;
            case WEST  -> 270f;
            default    -> 0f;
        };

        poseStack.m_85836_();

        // --- Position inside display case ---
        poseStack.m_85837_(0.5, 0.719, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yRotation));
        // The fixed 90 and 80 degree turns come after the facing turn, so they act in the case's
        // own frame and tilt the item the same way whichever side the case faces.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(80f));
        poseStack.m_85841_(0.75f, 0.75f, 0.75f);

        Minecraft.m_91087_().m_91291_().m_269128_(
                stack,
                ItemDisplayContext.FIXED,
                packedLight,
                packedOverlay,
                poseStack,
                bufferSource,
                be.m_58904_(),
                0);

        // This closes the pose opened before the translation, and it runs on every path that
        // opened one.
        poseStack.m_85849_();
    }
}
