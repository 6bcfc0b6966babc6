/*
 * A pole block with one fixed shape: every state gets the same thin column. Unlike the lantern
 * blocks it has no FACING and extends LumisBlock built from metalProps.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Simple full-height iron pole.
 * No facing needed.
 */
public class BlockLanternIronPole extends LumisBlock {

    /**
     * SHAPE is still null while this constructor runs, which is fine because the constructor never
     * reads it.
     */
    public static final BlockLanternIronPole INSTANCE = new BlockLanternIronPole();

    // Thin pole, 2x2 px, full height
    private static final VoxelShape SHAPE = m_49796_(7, 0, 7, 9, 16, 9);

    public BlockLanternIronPole() {
        super(LumisBlock.metalProps().m_60955_());
    }

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter w, BlockPos p, CollisionContext ctx) {
        return SHAPE;
    }
}
