/*
 * Abstract sittable block whose FACING property picks one of four fixed outlines. FACING is set at
 * placement from the context direction after m_122424_. Using the block with an empty hand creates
 * a SeatEntity at the block's centre and mounts the player on it, unless a seat already lies
 * inside the block's unit box. When f_46443_ is true, nothing is spawned.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import soldalix.lumiscraft.ModEntities;
import soldalix.lumiscraft.entities.SeatEntity;

public abstract class BlockChair extends LumisBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
        // Legs
        m_49796_(2, 0, 3, 4, 10, 5),
        m_49796_(12, 0, 3, 14, 10, 5),
        m_49796_(2, 0, 12, 4, 10, 14),
        m_49796_(12, 0, 12, 14, 10, 14),
        // Seat pan
        m_49796_(2, 10, 3, 14, 11, 14),
        // Back (tall)
        m_49796_(1, 11, 13, 15, 24, 14)
    );

    /**
     * Mirror of SHAPE_NORTH on the third coordinate pair, with each value v becoming 16 minus v:
     * the back at 13 to 14 moves to 2 to 3, and legs at 3 to 5 move to 11 to 13.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
        // Legs
        m_49796_(2, 0, 11, 4, 10, 13),
        m_49796_(12, 0, 11, 14, 10, 13),
        m_49796_(2, 0, 2, 4, 10, 4),
        m_49796_(12, 0, 2, 14, 10, 4),
        // Seat pan
        m_49796_(2, 10, 2, 14, 11, 13),
        // Back (tall)
        m_49796_(1, 11, 2, 15, 24, 3)
    );

    /**
     * EAST and WEST move the back onto the first coordinate pair, at 2 to 3 for EAST and 13 to 14
     * for WEST, spanning 1 to 15 on the third.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
        // Legs
        m_49796_(11, 0, 2, 13, 10, 4),
        m_49796_(11, 0, 12, 13, 10, 14),
        m_49796_(2, 0, 2, 4, 10, 4),
        m_49796_(2, 0, 12, 4, 10, 14),
        // Seat pan
        m_49796_(2, 10, 2, 13, 11, 14),
        // Back (tall)
        m_49796_(2, 11, 1, 3, 24, 15)
    );

    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
        // Legs
        m_49796_(3, 0, 2, 5, 10, 4),
        m_49796_(3, 0, 12, 5, 10, 14),
        m_49796_(12, 0, 2, 14, 10, 4),
        m_49796_(12, 0, 12, 14, 10, 14),
        // Seat pan
        m_49796_(3, 10, 2, 14, 11, 14),
        // Back (tall)
        m_49796_(13, 11, 1, 14, 24, 15)
    );

    public BlockChair() {
        super(woodProps().m_60955_());
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered here for the m_61124_ calls in the constructor and in
        // placement to apply.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // BlockDinnerPlate stores the context direction unchanged, while the chair stores it after
        // m_122424_.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // NORTH, and any value other than SOUTH, EAST or WEST, falls to SHAPE_NORTH.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Unless the stack in the used hand passes m_41619_, the call returns PASS and no seat is
        // made.
        if (!player.m_21120_(hand).m_41619_()) return InteractionResult.PASS;
        // With f_46443_ true the use reports SUCCESS; the search and spawn below run only when it
        // is false.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        // Don't spawn a second seat if one already exists in this block
        if (!level.m_45976_(SeatEntity.class,
                new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                         pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1)
        ).isEmpty()) return InteractionResult.CONSUME;

        // Reached only when the one-block box holds no SeatEntity; for pos (10, 64, -3) that box
        // runs to (11, 65, -2). Otherwise CONSUME was already returned.
        SeatEntity seat = new SeatEntity(ModEntities.SEAT.get(), level);
        // The seat sits half a block in on every axis, so pos (10, 64, -3) places it at (10.5,
        // 64.5, -2.5), with both trailing arguments zero.
        seat.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 0, 0);
        level.m_7967_(seat);
        player.m_20329_(seat);
        return InteractionResult.CONSUME;
    }
}
