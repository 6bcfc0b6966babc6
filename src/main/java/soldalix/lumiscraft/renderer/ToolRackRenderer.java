/*
 * Draws a pickaxe, shovel and axe hung on a rack block entity, each at its own height and turned
 * to the block's FACING. The render method reads each tool from the block entity and passes its
 * height, depth and sideways offset to renderTool or renderShovel. The two methods run identical
 * steps except for the tilt: 45 degrees in renderTool and 225 in renderShovel. So the shovel is
 * turned half a circle from the other two and sits at the opposite sideways offset.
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

import soldalix.lumiscraft.blockentities.BlockEntityToolRack;
import soldalix.lumiscraft.blocks.BlockToolRack;

public class ToolRackRenderer implements BlockEntityRenderer<BlockEntityToolRack> {

    public ToolRackRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(BlockEntityToolRack be, float partialTick,
                      PoseStack poseStack, MultiBufferSource bufferSource,
                      int packedLight, int packedOverlay) {

        BlockState state = be.m_58900_();
        Direction facing = state.m_61143_(BlockToolRack.FACING);

        // SOUTH, EAST and WEST get 180, 90 and 270 degrees. NORTH and any other value fall to 0.
        float yRotation = switch (facing) {
            case SOUTH -> 180f;
            case EAST  -> 90f;
            case WEST  -> 270f;
            default    -> 0f; // NORTH
        };

        // Pickaxe: top peg
        renderTool(be.getPickaxe(), 0.75, 0.325, yRotation, -0.125,
                poseStack, bufferSource, be, packedLight, packedOverlay);

        // Shovel: middle peg
        renderShovel(be.getShovel(), 0.4375, 0.325, yRotation, 0.125,
                poseStack, bufferSource, be, packedLight, packedOverlay);

        // Axe: bottom peg
        renderTool(be.getAxe(), 0.25, 0.325, yRotation, -0.125,
                poseStack, bufferSource, be, packedLight, packedOverlay);
    }

    /**
     * The parameter order is y, z, rotation, then x. For example, the pickaxe passes (0.75, 0.325,
     * yRotation, -0.125), so its sideways offset is the fourth argument.
     */
    private void renderTool(ItemStack stack, double yOffset, double zOffset,
                            float yRotation, double xOffset,
                            PoseStack poseStack, MultiBufferSource bufferSource,
                            BlockEntityToolRack be, int packedLight, int packedOverlay) {
        // An empty tool slot returns before any pose change.
        if (stack.m_41619_()) return;

        poseStack.m_85836_();
        poseStack.m_85837_(0.5, yOffset, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yRotation));
        // xOffset is used as given from the centre, while zOffset still has 0.5 subtracted. With
        // zOffset 0.325 the tools sit at -0.175 from the centre, and the pickaxe and axe sit
        // -0.125 sideways.
        poseStack.m_85837_(xOffset, 0, zOffset - 0.5);
        poseStack.m_252781_(Axis.f_252403_.m_252977_(45f));
        // A z scale of 0.5 against 0.625 on x and y squashes the model in depth.
        poseStack.m_85841_(0.625f, 0.625f, 0.5f); // made flatter

        Minecraft.m_91087_().m_91291_().m_269128_(
                stack,
                ItemDisplayContext.FIXED,
                packedLight,
                packedOverlay,
                poseStack,
                bufferSource,
                be.m_58904_(),
                0);

        poseStack.m_85849_();
    }

    /**
     * This takes the same parameter order as renderTool and is called only for the shovel, with
     * xOffset 0.125.
     */
    private void renderShovel(ItemStack stack, double yOffset, double zOffset,
                            float yRotation, double xOffset,
                            PoseStack poseStack, MultiBufferSource bufferSource,
                            BlockEntityToolRack be, int packedLight, int packedOverlay) {
        if (stack.m_41619_()) return;

        poseStack.m_85836_();
        poseStack.m_85837_(0.5, yOffset, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yRotation));
        poseStack.m_85837_(xOffset, 0, zOffset - 0.5);
        // 225 degrees is 180 beyond renderTool's 45, which flips the shovel end for end relative
        // to the other tools.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(225f));
        poseStack.m_85841_(0.625f, 0.625f, 0.5f); // made flatter

        Minecraft.m_91087_().m_91291_().m_269128_(
                stack,
                ItemDisplayContext.FIXED,
                packedLight,
                packedOverlay,
                poseStack,
                bufferSource,
                be.m_58904_(),
                0);

        // Closes the pose opened at the start of this method, and it runs only when the stack was
        // not empty.
        poseStack.m_85849_();
    }
}
