/*
 * A lantern block made of a pole with an arm whose outline leaves the block's own 0 to 16 cell.
 * Each of the four static fields joins seven boxes for one direction. m_5573_ stores the reverse
 * of the placer's direction in FACING, and m_5940_ picks the field that matches FACING, with NORTH
 * as the fallback. m_7926_ declares FACING, and the constructor makes NORTH the default.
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

public class BlockLanternGoldArm extends LumisLightBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BlockLanternGoldArm INSTANCE = new BlockLanternGoldArm();

    // the arm reaches into the neighbouring block on the facing side
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            m_49796_(7, 0, 7, 9, 16, 9), // pole
            m_49796_(7, 14, -9, 9, 16, 7),
            m_49796_(7, 10, -9, 9, 14, -7),
            m_49796_(4, 8, -12, 12, 9, -4),
            m_49796_(7, 9, -9, 9, 10, -7),
            m_49796_(5, 2, -11, 11, 8, -5),
            m_49796_(6, 1, -10, 10, 2, -6));
    /**
     * SOUTH mirrors NORTH across z = 8, with z becoming 16 - z: the bar's far end at -9 becomes
     * 25, and the 8-wide box at -12..-4 moves to 20..28, the middle of the block to the south.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            m_49796_(7, 0, 7, 9, 16, 9), // pole
            m_49796_(7, 14, 9, 9, 16, 25),
            m_49796_(7, 10, 23, 9, 14, 25),
            m_49796_(4, 8, 20, 12, 9, 28),
            m_49796_(7, 9, 23, 9, 10, 25),
            m_49796_(5, 2, 21, 11, 8, 27),
            m_49796_(6, 1, 22, 10, 2, 26));
    /**
     * EAST puts NORTH's 16 - z on the x axis and keeps NORTH's x span on z; WEST puts z on x
     * unchanged, so its bar runs x -9 to 7.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            m_49796_(7, 0, 7, 9, 16, 9), // pole
            m_49796_(9, 14, 7, 25, 16, 9),
            m_49796_(23, 10, 7, 25, 14, 9),
            m_49796_(20, 8, 4, 28, 9, 12),
            m_49796_(23, 9, 7, 25, 10, 9),
            m_49796_(21, 2, 5, 27, 8, 11),
            m_49796_(22, 1, 6, 26, 2, 10));
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            m_49796_(7, 0, 7, 9, 16, 9), // pole
            m_49796_(-9, 14, 7, 7, 16, 9),
            m_49796_(-9, 10, 7, -7, 14, 9),
            m_49796_(-12, 8, 4, -4, 9, 12),
            m_49796_(-9, 9, 7, -7, 10, 9),
            m_49796_(-11, 2, 5, -5, 8, 11),
            m_49796_(-10, 1, 6, -6, 2, 10));

    public BlockLanternGoldArm() {
        m_49959_(f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    /**
     * m_122424_ reverses the context's direction, so a placer looking south gets NORTH, whose
     * boxes sit at negative z, and the arm reaches toward the placer.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Player faces South → lamp FACING=North
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        // NORTH and any other value fall to SHAPE_NORTH.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            default -> SHAPE_NORTH; // NORTH
        };
    }
}
