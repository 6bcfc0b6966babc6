/*
 * Provides a four-way pedestal that forwards each use to its BlockEntitySwordPedestal and drops
 * the entity's sword when the block is replaced. Placement sets FACING, and FACING selects one of
 * four outline shapes, each built from the same three boxes turned to match the facing.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import soldalix.lumiscraft.blockentities.BlockEntitySwordPedestal;

/**
 * Pedestal block whose contents are handled by {@link BlockEntitySwordPedestal}.
 *
 * <p>{@link #m_5573_} sets FACING to the opposite of the placing player's horizontal
 * direction, so the block faces the player.
 */
public class BlockSwordPedestal extends LumisBlock implements EntityBlock {

    /**
     * The only state property: placement sets it and the outline switch reads it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * A single shared instance, created when the class loads.
     */
    public static final BlockSwordPedestal INSTANCE = new BlockSwordPedestal();

    /** Outline shapes per facing. */
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            m_49796_(3, 0, 6, 13, 3, 12),
            m_49796_(1, 0, 6, 4, 2, 12),
            m_49796_(12, 0, 6, 15, 2, 12)
    );
    /**
     * SOUTH is NORTH mirrored across z = 8: the 6–12 depth becomes 4–10, while the x ranges 3–13,
     * 1–4 and 12–15 stay the same.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            m_49796_(3, 0, 4, 13, 3, 10),
            m_49796_(1, 0, 4, 4, 2, 10),
            m_49796_(12, 0, 4, 15, 2, 10)
    );
    /**
     * EAST and WEST swap the axes: NORTH's x ranges become z ranges, and the depth sits at x 4–10
     * for EAST and at 6–12 for WEST.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            m_49796_(4, 0, 3, 10, 3, 13),
            m_49796_(4, 0, 1, 10, 2, 4),
            m_49796_(4, 0, 12, 10, 2, 15)
    );
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            m_49796_(6, 0, 3, 12, 3, 13),
            m_49796_(6, 0, 1, 12, 2, 4),
            m_49796_(6, 0, 12, 12, 2, 15)
    );

    public BlockSwordPedestal() {
        super(LumisBlock.woodProps().m_60955_());
        // The default is NORTH until placement overrides it.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Example: a context direction of NORTH places the pedestal with FACING SOUTH.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockEntitySwordPedestal(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        // Returns SUCCESS even when no matching entity is at pos.
        if (level.m_7702_(pos) instanceof BlockEntitySwordPedestal be)
            be.interact(player, hand);
        return InteractionResult.SUCCESS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Any facing that is not listed gets the NORTH shape.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST  -> SHAPE_EAST;
            case WEST  -> SHAPE_WEST;
            default    -> SHAPE_NORTH;
        };
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos,
                        BlockState newState, boolean isMoving) {
        // One condition chain covers all cases: the block itself changes, f_46443_ is false, a
        // matching entity is at pos, and its sword is not empty; only then is a single copy of the
        // sword spawned at the block centre.
        if (state.m_60734_() != newState.m_60734_() && !level.f_46443_
                && level.m_7702_(pos) instanceof BlockEntitySwordPedestal be && !be.getSword().m_41619_())
            Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, be.getSword().m_41777_());
        // Runs after the drop, so the entity could still be read.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
