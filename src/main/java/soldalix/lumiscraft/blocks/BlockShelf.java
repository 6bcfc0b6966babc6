/*
 * Turns a half-depth shelf block into an 8-slot container by mapping each click to a slot on its
 * BlockEntityShelf. Placement and neighbour updates keep FACING and RIGHT_CONNECTED in step:
 * getModelRightDirection names the one neighbour that is checked, and isCompatibleShelf decides
 * the flag. The use override passes the hit through getSlotFromHit and hands the resulting slot to
 * the entity's interact. When the block is replaced by a different block, each non-empty slot is
 * spawned as a copy, and the entity is emptied before the parent removal runs.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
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

import soldalix.lumiscraft.blockentities.BlockEntityShelf;

/**
 * Abstract base class for the 8-slot open shelf in its wood-type variants.
 *
 * <p>The shelf is a half-depth block with 8 item slots (4 top, 4 bottom). Interaction is
 * raycast-based: the player-hit position is projected onto the face plane to determine
 * which slot was targeted.
 *
 * <p>{@code RIGHT_CONNECTED} is true when the neighbour on the model's right side is a
 * shelf with the same facing.
 */
public abstract class BlockShelf extends BaseEntityBlock {

    /**
     * Horizontal facing held in the state; it picks the outline shape, the model-right neighbour
     * and the hit-to-column mapping.
     */
    public static final DirectionProperty FACING          = BlockStateProperties.f_61374_;
    /**
     * Set from the model-right neighbour at placement, then recomputed when an update arrives from
     * that side.
     */
    public static final BooleanProperty   RIGHT_CONNECTED = BooleanProperty.m_61465_("right_connected");

    /**
     * Boxes are in sixteenths of a block, and each facing fills the half of the block on that
     * side; for example, NORTH spans z 0 to 8.
     */
    private static final VoxelShape SHAPE_NORTH = m_49796_(0, 0,  0, 16, 16, 8);
    private static final VoxelShape SHAPE_SOUTH = m_49796_(0, 0,  8, 16, 16, 16);
    private static final VoxelShape SHAPE_EAST  = m_49796_(8, 0,  0, 16, 16, 16);
    private static final VoxelShape SHAPE_WEST  = m_49796_(0, 0,  0,  8, 16, 16);

    /**
     * Canonical 4-column X fractions for hit-detection; index 0–3 = left→right
     * from the player face.
     */
    private static final double[] SLOT_X = {
            0.09375,   // col 0
            0.28125,   // col 1
            0.71875,   // col 2
            0.90625    // col 3
    };
    /**
     * Row centres as block fractions; a hit goes to whichever centre is nearer, so the split
     * between rows falls at 0.531.
     */
    private static final double BOTTOM_Y = 0.281;
    private static final double TOP_Y    = 0.781;

    public BlockShelf() {
        super(LumisBlock.woodProps().m_60955_());
        // The default state is NORTH and unconnected until m_5573_ sets real values at placement.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(RIGHT_CONNECTED, false));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockEntityShelf(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, RIGHT_CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The context direction is used as it is, not reversed as the sword pedestal does.
        Direction facing = context.m_8125_();
        BlockState state = m_49966_().m_61124_(FACING, facing);
        Direction modelRight = getModelRightDirection(facing);
        // Reads the block one step toward model right, so a shelf placed beside an existing one
        // joins it at once without waiting for a neighbour update.
        BlockState right = context.m_43725_().m_8055_(context.m_8083_().m_121945_(modelRight));
        return state.m_61124_(RIGHT_CONNECTED, isCompatibleShelf(right, facing));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbourState,
                              LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        Direction modelRight = getModelRightDirection(state.m_61143_(FACING));
        // Only the model-right side is checked; a shelf on the left sets its own flag from this
        // one, so each pair is linked from one side.
        if (dir == modelRight) {
            return state.m_61124_(RIGHT_CONNECTED,
                    isCompatibleShelf(neighbourState, state.m_61143_(FACING)));
        }
        // Updates from any other direction keep the parent's behaviour.
        return super.m_7417_(state, dir, neighbourState, level, pos, neighbourPos);
    }

    /**
     * True only for another BlockShelf of any wood with the same facing; the middle check must
     * pass before FACING is read from the neighbour's state.
     */
    private static boolean isCompatibleShelf(BlockState state, Direction facing) {
        return state.m_60734_() instanceof BlockShelf
                && state.m_61138_(FACING)
                && state.m_61143_(FACING) == facing;
    }

    /**
     * Any facing outside the three listed cases, NORTH included, falls to EAST.
     */
    private static Direction getModelRightDirection(Direction facing) {
        return switch (facing) {
            case SOUTH -> Direction.WEST;
            case EAST  -> Direction.NORTH;
            case WEST  -> Direction.SOUTH;
            default    -> Direction.EAST;
        };
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Any facing that is not listed uses the NORTH half.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST  -> SHAPE_EAST;
            case WEST  -> SHAPE_WEST;
            default    -> SHAPE_NORTH;
        };
    }

    /**
     * Resolve the targeted slot index (0–7) from a {@link BlockHitResult}.
     * The top row is 0–3, the bottom row 4–7; the horizontal hit coordinate is mapped
     * onto the facing's left-to-right axis and snapped to the nearest column.
     */
    private int getSlotFromHit(BlockHitResult hit, BlockPos pos, Direction facing) {
        double localY = hit.m_82450_().f_82480_ - pos.m_123342_();
        // Example: localY 0.6 is 0.181 from TOP_Y and 0.319 from BOTTOM_Y, so the top row (offset
        // 0) wins; an exact tie goes to the bottom row, because the comparison is strict.
        boolean top = Math.abs(localY - TOP_Y) < Math.abs(localY - BOTTOM_Y);
        int row = top ? 0 : 4;

        // Turns the world hit into a 0–1 position along the facing's horizontal axis; SOUTH and
        // EAST are flipped with 1.0 minus the fraction, so column order follows SLOT_X for every
        // facing.
        double localX = switch (facing) {
            case SOUTH -> 1.0 - (hit.m_82450_().f_82479_ - pos.m_123341_());
            case EAST  -> 1.0 - (hit.m_82450_().f_82481_ - pos.m_123343_());
            case WEST  -> hit.m_82450_().f_82481_ - pos.m_123343_();
            default    -> hit.m_82450_().f_82479_ - pos.m_123341_();
        };

        // Nearest-column search; the strict comparison keeps the lower index on a tie. Example:
        // SOUTH with an x fraction of 0.2 gives localX 0.8, which is 0.081 from col 2 and 0.106
        // from col 3, so col 2 wins.
        int bestCol = 0;
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < SLOT_X.length; i++) {
            double dist = Math.abs(localX - SLOT_X[i]);
            if (dist < bestDist) { bestDist = dist; bestCol = i; }
        }
        // Row offset plus column; for example, bottom row col 2 gives slot 6.
        return row + bestCol;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // If no BlockEntityShelf is at pos, nothing happens, yet SUCCESS is still returned.
        if (level.m_7702_(pos) instanceof BlockEntityShelf be) {
            int slot = getSlotFromHit(hit, pos, state.m_61143_(FACING));
            be.interact(player, hand, slot);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos,
                        BlockState newState, boolean isMoving) {
        // Drops run only when the block itself changes, so a state-only change such as a new
        // RIGHT_CONNECTED value keeps the items; they also require f_46443_ to be false.
        if (state.m_60734_() != newState.m_60734_() && !level.f_46443_) {
            if (level.m_7702_(pos) instanceof BlockEntityShelf be) {
                // Each non-empty slot is spawned as a copy at the block centre; empty slots are
                // skipped.
                for (int i = 0; i < BlockEntityShelf.SLOT_COUNT; i++) {
                    ItemStack stack = be.getSlot(i);
                    if (!stack.m_41619_())
                        Containers.m_18992_(
                                level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                                stack.m_41777_());
                }
                // Empties the entity after spawning, so it no longer holds the stacks that were
                // just dropped.
                be.clearSlots();
            }
        }
        // Called last, so the entity at pos could still be read while the items were dropped.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
