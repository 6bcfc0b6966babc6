/*
 * Acts as one ServerPlayer inside one ServerLevel. place turns the player and places a block
 * through its item, and click hands a hit result straight to the block's click method. hold and
 * hand manage the main hand, carried and drops count items held and lying in the world, and render
 * runs a block entity's registered renderer. The static block loads the mod once, before any Game
 * is built.
 */
package soldalix.lumiscraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import org.joml.Vector3f;

/** A server level with one player in it, in a game that has loaded the mod through the stand-in. */
class Game {
    static {
        ModLoader.load();
    }

    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    /**
     * One VertexConsumer per RenderType, created on first request and kept for the Game's life, so
     * later render calls add to what earlier ones wrote.
     */
    final Map<RenderType, VertexConsumer> buffers = new HashMap<>();

    Game() {
        level.m_8834_(player);
    }

    /** The player, looking the given way, places the block at pos. */
    BlockState place(Block block, BlockPos pos, Direction looking) {
        // Rotation in degrees for each look direction: SOUTH 0, WEST 90, NORTH 180, and EAST or
        // any other direction falls through to 270.
        player.m_146922_(switch (looking) {
            case SOUTH -> 0F;
            case WEST -> 90F;
            case NORTH -> 180F;
            default -> 270F;
        });
        // Placement goes through the block's own BlockItem with a hit on the top face at pos, so
        // the block's placement logic picks the state, which is then read back from the level.
        ItemStack stack = new ItemStack(block);
        ((BlockItem) stack.m_41720_()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, stack,
                new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5), Direction.UP, pos, false)));
        return level.m_8055_(pos);
    }

    /** The player right-clicks the block at pos, at the given point within it, on the given face. */
    InteractionResult click(BlockPos pos, double x, double y, double z, Direction face) {
        BlockState state = level.m_8055_(pos);
        // Calls the block's click method directly, with the point given relative to the block's
        // lower corner.
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z), face, pos, false));
    }

    void hold(Item item, int count) {
        // A count of 0 sets the empty stack instead of building an ItemStack of size 0.
        player.m_21008_(InteractionHand.MAIN_HAND, count == 0 ? ItemStack.f_41583_ : new ItemStack(item, count));
    }

    ItemStack hand() {
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    /** Counts the given item across the player's inventory. */
    int carried(Item item) {
        int count = 0;
        for (int i = 0; i < 36; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_150930_(item)) count += stack.m_41613_();
        }
        return count;
    }

    List<ItemStack> drops() {
        // Every ItemEntity within 64 blocks of the origin, as its stack.
        return level.m_45976_(ItemEntity.class, new AABB(-64, -64, -64, 64, 64, 64)).stream().map(ItemEntity::m_32055_).toList();
    }

    /** Renders the block entity with its registered renderer; answers the items it drew. */
    @SuppressWarnings("unchecked")
    <T extends BlockEntity> List<ItemRenderer.Rendered> render(T be) {
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        // Cleared first so the returned list holds only this call's items.
        items.rendered.clear();
        BlockEntityRenderer<T> renderer = (BlockEntityRenderer<T>) ModLoader.renderers().blockEntityRenderers
                .get(be.m_58903_()).m_173570_(new BlockEntityRendererProvider.Context());
        // Renders at partial tick 0 with a fresh PoseStack, light 0xF000F0 and overlay 0, routing
        // each buffer request to buffers.
        renderer.m_6922_(be, 0F, new PoseStack(), type -> buffers.computeIfAbsent(type, t -> new VertexConsumer()), 0xF000F0, 0);
        return List.copyOf(items.rendered);
    }

    /** Where, within its block, a rendered item was drawn. */
    static Vector3f at(ItemRenderer.Rendered rendered) {
        // Transforming the origin by the recorded pose gives where the item was drawn, e.g. (0.5,
        // 0.719, 0.5) for the display case.
        return rendered.pose().transformPosition(new Vector3f());
    }
}
