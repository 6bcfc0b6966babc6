/*
 * Abstract block with FACING and OPEN properties whose use depends on the face hit. Hitting the
 * top face opens a closed case, or forwards the click to the BlockEntityDisplayCase of an open
 * one; any other face closes an open case. Each state change happens only when f_46443_ is false.
 * m_6810_ drops a copy of the stored item when the new state's m_60734_ differs.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import soldalix.lumiscraft.blockentities.BlockEntityDisplayCase;

public abstract class BlockDisplayCase extends BaseEntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;

    /**
     * A single shape spanning 0 to 16 on all three pairs is returned for every FACING and OPEN
     * combination.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 16, 16);

    public BlockDisplayCase() {
        super(Properties.m_284310_()
                .m_60978_(1.5f)
                .m_60999_()
                .m_60955_());
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(OPEN, false));
    }

    @Override public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed case gets a new BlockEntityDisplayCase, whose item is read by m_6227_ and
        // m_6810_.
        return new BlockEntityDisplayCase(pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both FACING and OPEN must be registered, since the constructor, placement and use
        // handler all set them.
        builder.m_61104_(FACING, OPEN);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is the context direction after m_122424_ and then m_122428_. OPEN is set false
        // again, so a placed case starts closed.
        return m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_().m_122428_())
                .m_61124_(OPEN, false);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        boolean isOpen = state.m_61143_(OPEN);
        // Only a hit on the UP face can open the case or reach the block entity.
        boolean clickedTop = hit.m_82434_() == Direction.UP;

        if (clickedTop) {
            // Opening uses up the click: a closed case never reaches interact on the same use, so
            // handling the item takes a second top click.
            if (!isOpen) {
                if (!level.f_46443_) level.m_7731_(pos, state.m_61124_(OPEN, true), 3);
                return InteractionResult.m_19078_(level.f_46443_);
            }
            // If no BlockEntityDisplayCase is at pos, the click does nothing yet returns the same
            // m_19078_(f_46443_) result.
            if (level.m_7702_(pos) instanceof BlockEntityDisplayCase be) {
                be.interact(player, hand);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // A hit on any face other than UP only closes the case. On a closed case it changes
        // nothing but still returns m_19078_(f_46443_).
        if (isOpen && !level.f_46443_) level.m_7731_(pos, state.m_61124_(OPEN, false), 3);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos,
                        BlockState newState, boolean isMoving) {
        // Nothing drops when both states give the same m_60734_ result, when f_46443_ is true,
        // when no BlockEntityDisplayCase is at pos, or when its item passes m_41619_. Otherwise an
        // m_41777_ copy spawns at pos plus 0.5 on each axis, e.g. (4, 70, 8) gives (4.5, 70.5,
        // 8.5). super runs last in every case.
        if (state.m_60734_() != newState.m_60734_() && !level.f_46443_
                && level.m_7702_(pos) instanceof BlockEntityDisplayCase be && !be.getItem().m_41619_())
            Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, be.getItem().m_41777_());
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
