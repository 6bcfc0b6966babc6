/*
 * The order of steps matters: the mod must be loaded before any of its blocks or renderers are
 * read, and the shelf must stand before its entity and renderer can be fetched. The shelf is
 * placed through its item, so the player's position and view decide its facing, just as in play.
 * The printed slots and draw positions are the same values ShelfTest checks by assertion.
 */
package soldalix.lumiscraft.example;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import org.joml.Vector3f;

import soldalix.lumiscraft.ModBlocks;
import soldalix.lumiscraft.blockentities.BlockEntityShelf;

/**
 * Loads Lumiscraft as Forge would, places an oak shelf, right-clicks its top-left slot with an apple,
 * and prints what the shelf holds and what its renderer drew.
 */
public class ShelfExample {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        // This must run before ModBlocks is read and before the renderer lookup below.
        ModLoader.load();

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(0.5, 0, 2.5, 180, 0); // two blocks south of the shelf, looking north
        BlockPos pos = new BlockPos(0, 0, 0);

        // Placing through the block item lets the block take its state from the player, who faces
        // north.
        ItemStack shelf = new ItemStack(ModBlocks.SHELF_OAK.get());
        ((BlockItem) shelf.m_41720_()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, shelf,
                new BlockHitResult(new Vec3(0.5, 0, 0.5), Direction.UP, pos, false)));
        BlockState state = level.m_8055_(pos);
        System.out.println("Placed " + state);

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42410_, 3));
        // x 0.1, y 0.8 on the south face is the point ShelfTest maps to slot 0, so one apple goes
        // there and two stay in hand.
        state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.1, 0.8, 0.5), Direction.SOUTH, pos, false));

        BlockEntityShelf be = (BlockEntityShelf) level.m_7702_(pos);
        // Only filled slots are printed.
        for (int slot = 0; slot < BlockEntityShelf.SLOT_COUNT; slot++) {
            if (!be.getSlot(slot).m_41619_()) System.out.println("The shelf holds " + be.getSlot(slot) + " in slot " + slot);
        }
        System.out.println("The player's hand holds " + player.m_21120_(InteractionHand.MAIN_HAND));

        // The provider registered for the shelf's entity type builds the renderer from an empty
        // context. The cast is unchecked because the map holds providers for any entity type.
        BlockEntityRenderer<BlockEntityShelf> renderer = (BlockEntityRenderer<BlockEntityShelf>) ModLoader.renderers()
                .blockEntityRenderers.get(be.m_58903_()).m_173570_(new BlockEntityRendererProvider.Context());
        // The buffer source returns null for every render type, and what was drawn is read back
        // from the item renderer's record below.
        renderer.m_6922_(be, 0F, new PoseStack(), type -> null, 0xF000F0, 0);
        for (ItemRenderer.Rendered drawn : Minecraft.m_91087_().m_91291_().rendered) {
            // Transforming the origin by each item's pose gives where it was drawn, in block
            // coordinates.
            Vector3f at = drawn.pose().transformPosition(new Vector3f());
            System.out.printf("ShelfRenderer drew %s at (%.3f, %.3f, %.3f) in the block%n", drawn.stack(), at.x, at.y, at.z);
        }
    }
}
