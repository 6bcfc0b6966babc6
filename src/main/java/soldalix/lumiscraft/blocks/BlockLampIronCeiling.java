/*
 * A lamp block that stores a FACING value but has one fixed outline. The constructor makes NORTH
 * the default, m_7926_ declares FACING so it exists in the state, m_5573_ copies the context's
 * direction into it at placement, and m_5940_ returns SHAPE without reading the state.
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

public class BlockLampIronCeiling extends LumisLightBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Kept below FACING because the constructor reads FACING, and static fields are initialized in
     * the order written.
     */
    public static final BlockLampIronCeiling INSTANCE = new BlockLampIronCeiling();

    /**
     * Spans 2 to 14 on x but only 4 to 12 on z, hanging from the top face down to y = 3.
     */
    private static final VoxelShape SHAPE = m_49796_(2, 3, 4, 14, 16, 12);

    public BlockLampIronCeiling() {
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return SHAPE; // same for all 4 rotations, pivot at center
    }
}
