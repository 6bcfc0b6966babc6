/*
 * Flat directional block whose FACING, set at placement straight from the context direction,
 * selects one of four two-box outlines. Each outline moves the same foot and rim footprint around
 * the block. FACING is the only state property it registers.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockDinnerPlate extends BaseEntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * For NORTH the foot spans 5 to 11 on the first coordinate pair and 3 to 10 on the third. The
     * rim spans 3 to 13 and 1 to 12.
     */
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83110_(
        m_49796_(5, 0,  3, 11, 1, 10),  // foot block (flat base)
        m_49796_(3, 0,  1, 13, 2, 12)   // rim (2px tall)
    );

    /**
     * Third-pair values are mirrored as 16 minus v: the foot's 3 to 10 becomes 6 to 13, and the
     * rim's 1 to 12 becomes 4 to 15.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83110_(
        m_49796_(5, 0,  6, 11, 1, 13),  // foot block (flat base)
        m_49796_(3, 0,  4, 13, 2, 15)   // rim (2px tall)
    );

    /**
     * EAST moves the NORTH third-pair ranges onto the first pair as 16 minus each value, so foot 3
     * to 10 becomes 6 to 13. The first pair's 5 to 11 moves to the third.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83110_(
        m_49796_( 6, 0, 5, 13, 1, 11),  // foot block (flat base)
        m_49796_( 4, 0, 3, 15, 2, 13)   // rim (2px tall)
    );

    /**
     * WEST copies the NORTH third-pair ranges straight onto the first pair: foot 3 to 10 and rim 1
     * to 12.
     */
    private static final VoxelShape SHAPE_WEST = Shapes.m_83110_(
        m_49796_( 3, 0, 5, 10, 1, 11),  // foot block (flat base)
        m_49796_( 1, 0, 3, 12, 2, 13)   // rim (2px tall)
    );

    public BlockDinnerPlate() {
        super(BlockBehaviour.Properties
                .m_284310_()
                .m_60978_(0.5f)
                .m_60999_()
                .m_60955_());
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered here for the constructor's default and for placement to set
        // it.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Unlike BlockChair, the context direction is stored without passing through m_122424_.
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Any FACING other than SOUTH, EAST or WEST uses SHAPE_NORTH.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST  -> SHAPE_EAST;
            case WEST  -> SHAPE_WEST;
            default    -> SHAPE_NORTH;
        };
    }
}
