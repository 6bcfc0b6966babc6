/*
 * A wooden block that faces the way it was placed and keeps a BlockEntityBookcase at its position.
 * When clicked on the side where level.f_46443_ is false, it opens a BookcaseMenu over that block
 * entity. When the block at the position becomes a different block, each non-empty stack among the
 * first 14 slots is spawned as an item at the block centre, and then the base class finishes
 * removal.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import soldalix.lumiscraft.blockentities.BlockEntityBookcase;
import soldalix.lumiscraft.inventory.BookcaseMenu;

/**
 * Abstract base class for the 14-book bookcase in its wood-type variants.
 *
 * <p>Right-clicking opens a {@link BookcaseMenu} over the bookcase's inventory; breaking it
 * drops the books.
 */
public abstract class BlockBookcase extends BaseEntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public BlockBookcase() {
        super(LumisBlock.woodProps().m_60955_());
        // Default state faces NORTH; placement replaces it through m_5573_.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockEntityBookcase(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // The cast to ServerPlayer rests on f_46443_ being false. A position with no
        // BlockEntityBookcase opens nothing, and each menu the provider makes works on that same
        // block entity, titled by m_49954_().
        if (!level.f_46443_ && level.m_7702_(pos) instanceof BlockEntityBookcase be) {
            NetworkHooks.openScreen((ServerPlayer) player,
                    new SimpleMenuProvider((id, inv, p) -> new BookcaseMenu(id, inv, be), m_49954_()), pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos,
                        BlockState newState, boolean isMoving) {
        // Comparing blocks rather than whole states keeps the books in place when only FACING
        // changes.
        if (state.m_60734_() != newState.m_60734_() && !level.f_46443_) {
            if (level.m_7702_(pos) instanceof BlockEntityBookcase be) {
                for (int i = 0; i < 14; i++) {
                    // For pos (0, 0, -2) the drops spawn at (0.5, 0.5, -1.5).
                    ItemStack stack = be.getSlot(i);
                    if (!stack.m_41619_())
                        Containers.m_18992_(
                                level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                                stack.m_41777_());
                }
            }
        }
        // Runs after the drops so that the block entity can still be read above.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
