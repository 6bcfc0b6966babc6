/*
 * Draws plates and food for each of the four sides of a table block entity, above the block's top
 * face. The render method calls renderSide once per horizontal Direction with a matching turn
 * angle. renderSide draws that side's plate, then up to three food items read from the block
 * entity. Food on a side is drawn only when its plate is present, and each item's pose changes are
 * opened and closed around its own draw call.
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

import soldalix.lumiscraft.blockentities.BlockEntityTable;

public class TableRenderer implements BlockEntityRenderer<BlockEntityTable> {

    /**
     * Plates sit 1.26 above the block origin. PLATE_Z is applied after the side's turn, so each
     * plate lies a quarter block from the centre along its own side's turned axis.
     */
    private static final double PLATE_Y = 1.26;
    private static final double PLATE_Z = -0.25;

    // Middle food item Y
    private static final double FOOD_Y_MIDDLE = 1.053125;

    // Left and right food item Y (higher than middle)
    private static final double FOOD_Y_SIDES = 1.06875;

    // Left food
    private static final double FOOD_LEFT_X = -0.0405;
    /**
     * The left food's z is added to PLATE_Z in renderSide, placing it at -0.25 + -0.096 = -0.346
     * from the centre.
     */
    private static final double FOOD_LEFT_Z = -0.096;

    // Right food
    private static final double FOOD_RIGHT_X = 0.0375;
    /**
     * The right food's depth works out to -0.25 + -0.006 = -0.256 from the centre.
     */
    private static final double FOOD_RIGHT_Z = -0.006;

    // Middle food
    private static final double FOOD_MID_X = -0.0625;
    /**
     * The middle food keeps the plate's own depth of -0.25.
     */
    private static final double FOOD_MID_Z = 0.0;

    public TableRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(BlockEntityTable be, float partialTick,
                        PoseStack poseStack, MultiBufferSource bufferSource,
                        int packedLight, int packedOverlay) {

        // Each side passes its own angle: NORTH 0, SOUTH 180, EAST 90 and WEST 270, the same
        // mapping the FACING-based renderers use.
        renderSide(be, Direction.NORTH, 0f,   poseStack, bufferSource, packedLight, packedOverlay);
        renderSide(be, Direction.SOUTH, 180f, poseStack, bufferSource, packedLight, packedOverlay);
        renderSide(be, Direction.EAST,  90f,  poseStack, bufferSource, packedLight, packedOverlay);
        renderSide(be, Direction.WEST,  270f, poseStack, bufferSource, packedLight, packedOverlay);
    }

    private void renderSide(BlockEntityTable be, Direction dir, float yRotation,
                            PoseStack poseStack, MultiBufferSource bufferSource,
                            int packedLight, int packedOverlay) {
        ItemStack plate = be.getPlate(dir);
        // With no plate on this side, its food slots are never read or drawn.
        if (plate.m_41619_()) return;

        poseStack.m_85836_();
        poseStack.m_85837_(0.5, PLATE_Y, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yRotation));
        poseStack.m_85837_(0, 0, PLATE_Z);
        // A zero-degree turn leaves the pose unchanged.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
        // The plate is drawn at half size.
        poseStack.m_85841_(0.5f, 0.5f, 0.5f);

        Minecraft.m_91087_().m_91291_().m_269128_(
                plate, ItemDisplayContext.FIXED, packedLight, packedOverlay,
                poseStack, bufferSource, be.m_58904_(), 0);

        poseStack.m_85849_();

        // Food X offsets:  left=-0.0405, middle=-0.0625, right=0.0375
        // Food Z offsets (relative to plate):  left=-0.096,  middle=0.0,     right=-0.006
        // Food Y offsets:  left=1.06875, middle=1.053125, right=1.06875
        double[] foodX = {FOOD_LEFT_X, FOOD_MID_X, FOOD_RIGHT_X};
        // The food depths are offsets from the plate, so changing PLATE_Z moves the food with it.
        // The three arrays are indexed together, with index 1 the middle item.
        double[] foodZ = {PLATE_Z + FOOD_LEFT_Z, PLATE_Z + FOOD_MID_Z, PLATE_Z + FOOD_RIGHT_Z};
        // The sides sit at 1.06875 and the middle at 1.053125, so the outer items are 0.015625
        // higher.
        double[] foodY = {FOOD_Y_SIDES, FOOD_Y_MIDDLE, FOOD_Y_SIDES};

        for (int i = 0; i < 3; i++) {
            // Index i runs 0 to 2 and matches left, middle and right in the arrays above.
            ItemStack food = be.getFood(dir, i);
            // The loop uses continue rather than return, so an empty slot does not stop later
            // slots from drawing.
            if (food.m_41619_()) continue;

            poseStack.m_85836_();
            poseStack.m_85837_(0.5, foodY[i], 0.5);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(yRotation));
            poseStack.m_85837_(foodX[i], 0, foodZ[i]);
            // The 90 degree turn comes after placement, so the tilt acts in the side's own frame.
            // The item is then shrunk to one eighth.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
            poseStack.m_85841_(0.125f, 0.125f, 0.125f);

            Minecraft.m_91087_().m_91291_().m_269128_(
                    food, ItemDisplayContext.FIXED, packedLight, packedOverlay,
                    poseStack, bufferSource, be.m_58904_(), 0);

            poseStack.m_85849_();
        }
    }
}
