/*
 * A wall lamp block whose outline follows its stored FACING. m_5573_ sets FACING from the
 * context's direction at placement, and m_5940_ selects one of four precomputed boxes. m_7926_ has
 * to declare FACING for the constructor's NORTH default and the placement call to be able to set
 * it.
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
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockLampIronWall extends LumisLightBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BlockLampIronWall INSTANCE = new BlockLampIronWall();

    /**
     * Each box is 6 wide, spans 3 to 13 in height and reaches 12 units in from the FACING side:
     * NORTH touches z = 0, SOUTH z = 16, EAST x = 16 and WEST x = 0.
     */
    private static final VoxelShape SHAPE_NORTH = m_49796_( 5, 3,  0, 11, 13, 12);
    private static final VoxelShape SHAPE_SOUTH = m_49796_( 5, 3,  4, 11, 13, 16);
    private static final VoxelShape SHAPE_EAST  = m_49796_( 4, 3,  5, 16, 13, 11);
    private static final VoxelShape SHAPE_WEST  = m_49796_( 0, 3,  5, 12, 13, 11);

    public BlockLampIronWall() {
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    /**
     * The direction is stored unchanged, so a placer looking north gets NORTH, whose box lies
     * against the z = 0 side in front of them.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        // NORTH and any value not listed fall to SHAPE_NORTH.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST  -> SHAPE_EAST;
            case WEST  -> SHAPE_WEST;
            default    -> SHAPE_NORTH;
        };
    }
}
