/*
 * A plain block, not a LumisLightBlock, whose outline is a 2-by-2 post over the full height. It is
 * the same box as the pole in BlockLanternGoldArm's shapes, so the two line up when stacked. Its
 * properties come from metalProps() with m_60955_ applied.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockLanternGoldPole extends LumisBlock {

    public static final BlockLanternGoldPole INSTANCE = new BlockLanternGoldPole();

    private static final VoxelShape SHAPE = m_49796_(7, 0, 7, 9, 16, 9); // full-height pole

    public BlockLanternGoldPole() {
        // metal properties without occlusion
        super(metalProps().m_60955_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }
}
