package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockLanternGoldCeiling extends LumisLightBlock {

    public static final BlockLanternGoldCeiling INSTANCE = new BlockLanternGoldCeiling();

    private static final VoxelShape SHAPE = Shapes.m_83124_(
            m_49796_(7, 17, 7, 9, 18, 9),
            m_49796_(4, 16, 4, 12, 17, 12),
            m_49796_(6, 10, 5, 10, 16, 6), // North side
            m_49796_(6, 10, 10, 10, 16, 11), // South side
            m_49796_(10, 10, 6, 11, 16, 10), // East
            m_49796_(5, 10, 6, 6, 16, 10), // West
            m_49796_(6, 9, 6, 10, 10, 10), // Bottom
            m_49796_(7, 10, 7, 9, 12, 9)
    );

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }
}
