/*
 * A lantern block with no state properties and one fixed outline, which m_5940_ returns for every
 * state. SHAPE joins eight boxes hanging from the top face: a 2-unit hook at y 15 to 16, an 8-by-8
 * plate below it, four 1-unit walls around a 4-by-4 space from y 8 to 14, a floor at y 7 to 8, and
 * a small core inside that space.
 */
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
            m_49796_(7, 15, 7, 9, 16, 9),
            m_49796_(4, 14, 4, 12, 15, 12),
            m_49796_(6, 8, 5, 10, 14, 6), // North side
            m_49796_(6, 8, 10, 10, 14, 11), // South side
            m_49796_(10, 8, 6, 11, 14, 10), // East
            m_49796_(5, 8, 6, 6, 14, 10), // West
            m_49796_(6, 7, 6, 10, 8, 10), // Bottom
            m_49796_(7, 8, 7, 9, 10, 9)
    );

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }
}
