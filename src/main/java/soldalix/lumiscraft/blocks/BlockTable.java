/*
 * Provides a table block with one fixed outline that passes each click to its BlockEntityTable,
 * together with the held stack and a side chosen from where the block was hit. When the block is
 * replaced by a different block, the plate and three food stacks of each of the four sides are
 * dropped as copies before the parent removal runs.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import soldalix.lumiscraft.blockentities.BlockEntityTable;

/**
 * Abstract base class for the wood-type variants of the table block.
 *
 * <p>Clicks are forwarded to {@link BlockEntityTable} together with the held item and a
 * horizontal direction derived from the hit position.
 */
public abstract class BlockTable extends BaseEntityBlock {

    // Feet, legs, apron and table top.
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            m_49796_( 0,  0,  0,  3,  1,  3),
            m_49796_(13,  0,  0, 16,  1,  3),
            m_49796_( 0,  0, 13,  3,  1, 16),
            m_49796_(13,  0, 13, 16,  1, 16),
            m_49796_( 1,  1,  1,  3, 14,  3),
            m_49796_(13,  1,  1, 15, 14,  3),
            m_49796_( 1,  1, 13,  3, 14, 15),
            m_49796_(13,  1, 13, 15, 14, 15),
            m_49796_( 1, 14,  1, 15, 15, 15),
            m_49796_( 0, 15,  0, 16, 16, 16)
    );

    /**
     * The table has no state properties, so no default state is registered.
     */
    public BlockTable() {
        super(LumisBlock.woodProps().m_60955_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockEntityTable(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same shape serves every state, since the table has no facing.
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        // Returns SUCCESS even when no BlockEntityTable is at pos.
        if (level.m_7702_(pos) instanceof BlockEntityTable be) {
            ItemStack held = player.m_21120_(hand);
            Direction face = getHitFacing(hit, pos);
            be.interact(player, hand, held, face);
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Derive a horizontal direction from the dominant axis of the hit location relative
     * to the block center. On the X axis the result is mirrored (east side gives WEST).
     */
    private Direction getHitFacing(BlockHitResult hit, BlockPos pos) {
        // The offsets run from −0.5 to 0.5 around the block centre. Example: a hit at fractions x
        // 0.9, z 0.6 gives x 0.4 and z 0.1, so the X branch wins and yields WEST.
        double x = hit.m_82450_().f_82479_ - pos.m_123341_() - 0.5;
        double z = hit.m_82450_().f_82481_ - pos.m_123343_() - 0.5;
        // The strict comparison sends a tie between |x| and |z| to the Z branch, where z of
        // exactly 0 gives NORTH.
        if (Math.abs(x) > Math.abs(z)) {
            return x > 0 ? Direction.EAST.m_122424_() : Direction.WEST.m_122424_();
        } else {
            return z > 0 ? Direction.SOUTH : Direction.NORTH;
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos,
                        BlockState newState, boolean isMoving) {
        // Runs only when the block itself changes, f_46443_ is false and a matching entity is at
        // pos.
        if (state.m_60734_() != newState.m_60734_() && !level.f_46443_
                && level.m_7702_(pos) instanceof BlockEntityTable be) {
            // Up to 16 stacks: for each side, the plate and food indices 0 to 2; empty stacks are
            // skipped, and the rest spawn as copies at the block centre.
            for (Direction dir : new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST }) {
                for (ItemStack stack : new ItemStack[] { be.getPlate(dir), be.getFood(dir, 0), be.getFood(dir, 1), be.getFood(dir, 2) })
                    if (!stack.m_41619_())
                        Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack.m_41777_());
            }
        }
        // Runs after the drop, so the entity could still be read.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
