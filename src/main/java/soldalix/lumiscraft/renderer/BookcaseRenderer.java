/*
 * Draws each occupied bookcase slot as a coloured box on one of two shelves. When the player looks
 * at the block from within range, it also floats the stack names above it. Book faces are built
 * vertex by vertex on the block atlas and sample the centre of the white_concrete sprite, so their
 * colour comes from the vertex colours. Colour is picked from a fixed palette by item id and slot,
 * and height comes from the block position hash and slot, so each book looks the same every frame.
 * The books are first rotated about the block centre according to the FACING property.
 */
package soldalix.lumiscraft.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.joml.Matrix4f;

import soldalix.lumiscraft.blockentities.BlockEntityBookcase;
import soldalix.lumiscraft.blocks.BlockBookcase;

public class BookcaseRenderer implements BlockEntityRenderer<BlockEntityBookcase> {

    /**
     * Ten RGB triples in 0–255, indexed by getColor.
     */
    private static final int[][] COLORS = {
        { 0x89, 0xBF, 0xF9 }, { 0x5C, 0xA1, 0x68 }, { 0xFF, 0xAD, 0x9F },
        { 0xFF, 0xE7, 0x5A }, { 0x6F, 0xCF, 0xC3 }, { 0xB7, 0x59, 0x6F },
        { 0xA1, 0xD2, 0xA1 }, { 0x45, 0x6F, 0xA1 }, { 0xFF, 0x93, 0x57 },
        { 0xB7, 0xB7, 0xE7 }
    };

    /**
     * Left edges of the seven columns in block units. Starts are 0.106875 apart, which leaves
     * 0.013125 between 0.09375-wide books, and the last book ends at 0.86.
     */
    private static final float[] SLOT_X_START = {
        0.125f, 0.231875f, 0.33875f, 0.445625f, 0.5525f, 0.659375f, 0.76625f
    };

    /**
     * Width is 1.5/16 of a block; the cover strip is a quarter of a sixteenth.
     */
    private static final float SLOT_WIDTH   = 0.09375f;
    private static final float COVER_WIDTH  = 0.015625f;
    /**
     * The shelf floors are at 2/16 and 9/16 of a block, and books span z from 7/16 to 14/16.
     */
    private static final float BOTTOM_Y_START = 0.125f;
    private static final float TOP_Y_START    = 0.5625f;
    private static final float BOOK_DEPTH     = 0.4375f;
    private static final float BOOK_Z_START   = 0.4375f;
    /**
     * Palette channels are scaled by 0.75, and alternate vertices drop a further 0.15 (floored at
     * 0) so each face is shaded unevenly.
     */
    private static final float BRIGHTNESS = 0.75f;
    private static final float DITHER     = 0.15f;
    private static final float PAGE_R = 1.0f;
    private static final float PAGE_G = 0.973f;
    private static final float PAGE_B = 0.941f;
    /**
     * Compared as 16 × 16 = 256 against m_123331_, so labels appear only while that value is 256
     * or less.
     */
    private static final double HOVER_RANGE = 16.0;

    public BookcaseRenderer(BlockEntityRendererProvider.Context context) {}

    // Color rules for book
    private int[] getColor(ItemStack book, int slot) {
        String id = BuiltInRegistries.f_257033_.m_7981_(book.m_41720_()).toString();
        int hash = (id.hashCode() * 31 + slot) & 0x7FFFFFFF;
        return COLORS[hash % COLORS.length];
    }

    /**
     * Derives a stable height of 3–6 pixels from the position hash and slot. The sign-extended
     * hash is XORed with slot times one odd constant, multiplied by another, and its high half is
     * folded into the low half. Math.abs of Long.MIN_VALUE stays negative, but that value's
     * remainder by 4 is 0, so the result always lies in 3..6, which is 0.1875 to 0.375 blocks.
     */
    private float getBookHeight(int slot, int posHash) {
        long seed = (posHash ^ (slot * 0x517cc1b727220a95L)) * 0x9E3779B97F4A7C15L;
        seed ^= (seed >>> 32);
        int heightPixels = 3 + (int)(Math.abs(seed) % 4);
        return heightPixels / 16.0F;
    }

    // Main renderer method
    @Override
    public void m_6922_(BlockEntityBookcase blockEntity, float partialTick,
                       PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight, int packedOverlay) {

        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(BlockBookcase.FACING);
        BlockPos pos = blockEntity.m_58899_();

        // NORTH and the vertical directions fall through to no rotation.
        float yRot = switch (facing) {
            case SOUTH -> 180f;
            case EAST  -> 90f;
            case WEST  -> 270f;
            default    -> 0f;
        };

        // Get white_concrete sprite for UV mapping
        TextureAtlasSprite white = Minecraft.m_91087_()
            .m_91258_(InventoryMenu.f_39692_)
            .apply(new ResourceLocation("minecraft", "block/white_concrete"));

        // Every vertex samples the sprite's centre UV, so each face shows that single texel colour
        // multiplied by the vertex colour.
        float u = (white.m_118409_() + white.m_118410_()) / 2f;
        float v = (white.m_118411_() + white.m_118412_()) / 2f;

        // Use block atlas render type
        VertexConsumer buffer = bufferSource.m_6299_(
            RenderType.m_110446_(InventoryMenu.f_39692_));

        // Hashing the position keeps each block's book heights fixed from frame to frame.
        int posHash = pos.hashCode();

        // Translating to the block centre, rotating, then translating back keeps the books inside
        // the block's own cell for every facing.
        poseStack.m_85836_();
        poseStack.m_85837_(0.5, 0.0, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yRot));
        poseStack.m_85837_(-0.5, 0.0, -0.5);

        for (int i = 0; i < 14; i++) {
            ItemStack book = blockEntity.getSlot(i);
            if (book.m_41619_()) continue;

            // Indices 0–6 sit on the upper shelf, matching the menu's first slot row.
            boolean isTopShelf = i < 7;
            // Columns are mirrored: slots 0 and 7 use column 6 (x0 0.76625), and slots 6 and 13
            // use column 0.
            int slotInRow = 6 - (i % 7);
            float x0 = SLOT_X_START[slotInRow];
            float x1 = x0 + SLOT_WIDTH;
            float xCoverLeft = x0 + COVER_WIDTH;
            float xCoverRight = x1 - COVER_WIDTH;
            float y0 = isTopShelf ? TOP_Y_START : BOTTOM_Y_START;
            // Worked case: slot 9 is on the lower shelf in column 6 − 2 = 4, so x runs
            // 0.5525–0.64625 and y rises from 0.125 by its hashed height.
            float bookHeight = getBookHeight(i, posHash);
            float y1 = y0 + bookHeight;
            float z0 = BOOK_Z_START;
            float z1 = z0 + BOOK_DEPTH;
            float zFrontEdge = z0 + COVER_WIDTH;

            int[] c = getColor(book, i);
            // Example: a channel of 0xFF becomes 1.0 × 0.75 = 0.75, and 0.6 on dithered vertices.
            float r  = (c[0] / 255f) * BRIGHTNESS;
            float g  = (c[1] / 255f) * BRIGHTNESS;
            float b  = (c[2] / 255f) * BRIGHTNESS;
            float rd  = Math.max(0f, r  - DITHER);
            float gd  = Math.max(0f, g  - DITHER);
            float bd  = Math.max(0f, b  - DITHER);

            // The pose is not changed inside the loop, so this matrix is the same for every book.
            // Each face below is a quad of four vertices, each carrying the centre UV,
            // packedOverlay, packedLight and the face normal, and each ended by m_5752_. Full and
            // dithered colours alternate around each quad, so opposite corners match.
            var mat = poseStack.m_85850_().m_252922_();

            // Front face (-Z)
            buffer.m_252986_(mat, x0, y1, z0).m_85950_(rd,  gd,  bd,  1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,0,-1); buffer.m_5752_();
            buffer.m_252986_(mat, x1, y1, z0).m_85950_(r,   g,   b,   1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,0,-1); buffer.m_5752_();
            buffer.m_252986_(mat, x1, y0, z0).m_85950_(rd,  gd,  bd,  1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,0,-1); buffer.m_5752_();
            buffer.m_252986_(mat, x0, y0, z0).m_85950_(r,   g,   b,   1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,0,-1); buffer.m_5752_();

            // Back face (+Z)
            buffer.m_252986_(mat, x1, y1, z1).m_85950_(r,   g,   b,   1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,0,1); buffer.m_5752_();
            buffer.m_252986_(mat, x0, y1, z1).m_85950_(rd,  gd,  bd,  1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,0,1); buffer.m_5752_();
            buffer.m_252986_(mat, x0, y0, z1).m_85950_(r,   g,   b,   1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,0,1); buffer.m_5752_();
            buffer.m_252986_(mat, x1, y0, z1).m_85950_(rd,  gd,  bd,  1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,0,1); buffer.m_5752_();

            // Top face
            buffer.m_252986_(mat, x0, y1, z1).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, xCoverLeft, y1, z1).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, xCoverLeft, y1, z0).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, x0, y1, z0).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();

            // Right cover strip, from xCoverRight to x1 over the full depth; the quad just above
            // is its left-hand twin.
            buffer.m_252986_(mat, xCoverRight, y1, z1).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, x1, y1, z1).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, x1, y1, z0).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, xCoverRight, y1, z0).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();

            // Front cover strip between the side strips, from z0 to zFrontEdge, so the pages stop
            // 0.015625 short of the front face.
            buffer.m_252986_(mat, 
                    xCoverLeft, y1, zFrontEdge).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, 
                    xCoverRight, y1, zFrontEdge).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, 
                    xCoverRight, y1, z0).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, 
                    xCoverLeft, y1, z0).m_85950_(r,  g,  b, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();

            // Page area in the fixed PAGE colour, inset by the covers at the sides and front but
            // reaching the back edge at z1.
            buffer.m_252986_(mat, xCoverLeft, y1, z1).m_85950_(PAGE_R, PAGE_G, PAGE_B, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, xCoverRight, y1, z1).m_85950_(PAGE_R, PAGE_G, PAGE_B, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, xCoverRight, y1, zFrontEdge).m_85950_(PAGE_R, PAGE_G, PAGE_B, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();
            buffer.m_252986_(mat, xCoverLeft, y1, zFrontEdge).m_85950_(PAGE_R, PAGE_G, PAGE_B, 1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0,1,0); buffer.m_5752_();

            // Left face (-X)
            buffer.m_252986_(mat, x0, y1, z0).m_85950_(rd,  gd,  bd,  1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(-1,0,0); buffer.m_5752_();
            // The side faces have normals −X and +X. Like the front and back faces, and unlike the
            // top, they use shaded palette colours.
            buffer.m_252986_(mat, x0, y0, z0).m_85950_(r,   g,   b,   1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(-1,0,0); buffer.m_5752_();
            buffer.m_252986_(mat, x0, y0, z1).m_85950_(rd,  gd,  bd,  1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(-1,0,0); buffer.m_5752_();
            buffer.m_252986_(mat, x0, y1, z1).m_85950_(r,   g,   b,   1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(-1,0,0); buffer.m_5752_();

            // Right face (+X)
            buffer.m_252986_(mat, x1, y1, z1).m_85950_(r,   g,   b,   1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(1,0,0); buffer.m_5752_();
            buffer.m_252986_(mat, x1, y0, z1).m_85950_(rd,  gd,  bd,  1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(1,0,0); buffer.m_5752_();
            buffer.m_252986_(mat, x1, y0, z0).m_85950_(r,   g,   b,   1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(1,0,0); buffer.m_5752_();
            buffer.m_252986_(mat, x1, y1, z0).m_85950_(rd,  gd,  bd,  1.0f).m_7421_(u, v).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(1,0,0); buffer.m_5752_();

            // Enchanted glint
            if (book.m_41720_() instanceof EnchantedBookItem) {
                // Enchanted books get extra quads in a separate buffer from
                // RenderType.m_110490_(), carrying only position and UVs from 0 to 1. These quads
                // overlay the front, back and top faces.
                VertexConsumer glint = bufferSource.m_6299_(RenderType.m_110490_());
                glint.m_252986_(mat, x0, y1, z0).m_7421_(0f, 0f).m_5752_();
                glint.m_252986_(mat, x1, y1, z0).m_7421_(1f, 0f).m_5752_();
                glint.m_252986_(mat, x1, y0, z0).m_7421_(1f, 1f).m_5752_();
                glint.m_252986_(mat, x0, y0, z0).m_7421_(0f, 1f).m_5752_();
                glint.m_252986_(mat, x1, y1, z1).m_7421_(0f, 0f).m_5752_();
                glint.m_252986_(mat, x0, y1, z1).m_7421_(1f, 0f).m_5752_();
                glint.m_252986_(mat, x0, y0, z1).m_7421_(1f, 1f).m_5752_();
                glint.m_252986_(mat, x1, y0, z1).m_7421_(0f, 1f).m_5752_();
                glint.m_252986_(mat, x0, y1, z1).m_7421_(0f, 1f).m_5752_();
                glint.m_252986_(mat, x1, y1, z1).m_7421_(1f, 1f).m_5752_();
                glint.m_252986_(mat, x1, y1, z0).m_7421_(1f, 0f).m_5752_();
                glint.m_252986_(mat, x0, y1, z0).m_7421_(0f, 0f).m_5752_();
            }
        }

        // Popped before the labels, which are placed in the block's unrotated space.
        poseStack.m_85849_();

        // Hover labels
        Minecraft mc = Minecraft.m_91087_();
        // Labels need the local player to be present and within HOVER_RANGE, and the hit result to
        // be a block hit at this exact position. Any failing check ends rendering after the books.
        if (mc.f_91074_ == null) return;
        if (mc.f_91074_.m_20183_().m_123331_(pos) > HOVER_RANGE * HOVER_RANGE) return;
        if (!(mc.f_91077_ instanceof BlockHitResult hit)) return;
        if (!hit.m_82425_().equals(pos)) return;

        // Names follow slot order with empty slots skipped, so label n belongs to the nth occupied
        // slot rather than slot n.
        List<Component> names = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            ItemStack book = blockEntity.getSlot(i);
            if (!book.m_41619_()) names.add(book.m_41786_());
        }
        if (names.isEmpty()) return;

        Font font = mc.f_91062_;
        // Scales the text down to 1/64 of a block per font unit.
        final float scale = 0.015625f;

        for (int n = 0; n < names.size(); n++) {
            Component label = names.get(n);
            poseStack.m_85836_();
            // Labels stack upward 0.18 apart, starting 1.35 above the block base: three books give
            // heights 1.35, 1.53 and 1.71.
            poseStack.m_85837_(0.5, 1.35 + n * 0.18, 0.5);
            poseStack.m_252781_(mc.m_91290_().m_253208_());
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
            poseStack.m_85841_(scale, scale, scale);

            Matrix4f matrix = poseStack.m_85850_().m_252922_();
            // The label is drawn twice at x = −width/2 so it centres on the block. The first pass
            // uses 0x20000000 as both colour and background value; the second uses 0xFFFFFFFF with
            // 0 as background. Both passes use SEE_THROUGH mode.
            font.m_272077_(label,
                -font.m_92852_(label) / 2f, 0, 0x20000000, false,
                matrix, bufferSource, Font.DisplayMode.SEE_THROUGH, 0x20000000, packedLight);
            font.m_272077_(label,
                -font.m_92852_(label) / 2f, 0, 0xFFFFFFFF, false,
                matrix, bufferSource, Font.DisplayMode.SEE_THROUGH, 0, packedLight);

            // Popping per label keeps each translation relative to the block origin rather than to
            // the previous label.
            poseStack.m_85849_();
        }
    }
}
