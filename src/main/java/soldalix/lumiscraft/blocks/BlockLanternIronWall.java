/*
 * A wall-mounted iron lantern that picks one of four shapes from its FACING value. FACING is taken
 * straight from the BlockPlaceContext when the block is placed, kept in the block state, and read
 * back by the shape switch. SHAPE_SOUTH, SHAPE_EAST and SHAPE_WEST are SHAPE_NORTH rotated about
 * the block centre.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockLanternIronWall extends LumisLightBlock {
    /**
     * Any value other than SOUTH, EAST or WEST falls through to SHAPE_NORTH in the switch.
     */
    public static final DirectionProperty FACING       = BlockStateProperties.f_61374_;
    /**
     * FACING must stay declared above INSTANCE, because the constructor run by this initializer
     * reads it. The SHAPE_* fields below are still null at that point and must not be used in the
     * constructor.
     */
    public static final BlockLanternIronWall INSTANCE  = new BlockLanternIronWall();

    // Wall mount at z=0, arm reaches outward +Z, lantern centered at z≈9
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            m_49796_(5, 3, 0, 11, 13, 1),     // wall plate
            m_49796_(6, 4, 1, 10, 12, 2),     // mount block
            m_49796_(7, 3, 6, 9, 5, 11),      // bracket
            m_49796_(7, 9, 4,  9, 11, 10),     // arm
            m_49796_(5, 1, 6,  11, 8, 12)     // lantern body
    );
    /**
     * Each z from SHAPE_NORTH is mirrored as 16 − z, so the wall plate at z 0..1 becomes 15..16.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            m_49796_(5, 3, 15, 11, 13, 16),
            m_49796_(6, 4, 14, 10, 12, 15),
            m_49796_(7, 3, 5,  9, 5, 10),
            m_49796_(7, 9, 6,  9, 11, 12),
            m_49796_(5, 1, 4,  11, 8, 10)
    );
    /**
     * NORTH's z becomes x = 16 − z and NORTH's x becomes z, which moves the plate to x 15..16.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            m_49796_(15, 3, 5, 16, 13, 11),
            m_49796_(14, 4, 6, 15, 12, 10),
            m_49796_(5, 3, 7,  10, 5,  9),
            m_49796_(6, 9, 7,  12, 11,  9),
            m_49796_(4, 1,  5,  10, 8, 11)
    );
    /**
     * Here x takes NORTH's z directly and z takes NORTH's x, which puts the plate at x 0..1.
     */
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            m_49796_(0, 3, 5, 1, 13, 11),
            m_49796_(1, 4, 6, 2, 12, 10),
            m_49796_(6, 3, 7, 11, 5,  9),
            m_49796_(4, 9, 7, 10, 11,  9),
            m_49796_(6, 1, 5, 12, 8, 11)

    );

    public BlockLanternIronWall() {
        super();
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
        b.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext c) {
        // Unlike BlockLanternIronArm, no m_122424_ call is applied to the context direction.
        return m_49966_().m_61124_(FACING, c.m_8125_());
    }

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter w, BlockPos p, CollisionContext ctx) {
        return switch (s.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST  -> SHAPE_EAST;
            case WEST  -> SHAPE_WEST;
            default    -> SHAPE_NORTH;
        };
    }
}
