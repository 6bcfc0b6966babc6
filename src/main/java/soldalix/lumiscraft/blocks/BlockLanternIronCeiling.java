package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Hanging ceiling lantern.
 *
 * A top-mounted clip holds a cap, below which the lantern head
 * has 4 walls and a base plate.
 *
 * Horizontally symmetric — no facing needed.
 */
public class BlockLanternIronCeiling extends LumisLightBlock {

    /**
     * Created before SHAPE is assigned, so the constructor path must not read SHAPE.
     */
    public static final BlockLanternIronCeiling INSTANCE = new BlockLanternIronCeiling();

    /**
     * Everything stays within x/z 4..12 and no lower than y=7. The four side walls ring the 6..10
     * core and leave the corner columns open.
     */
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            // Top clip — mounts under the "ceiling"
            m_49796_(7, 15, 7,  9, 16,  9),
            // Cap
            m_49796_(4,  14,  4,  12, 15,  12),
            // Side walls
            m_49796_(6, 8, 5, 10, 14,  6),
            m_49796_(6, 8, 10, 10, 14, 11),
            m_49796_(10, 8, 6, 11, 14, 10),
            m_49796_(5, 8, 6, 6, 14, 10),
            // Base plate
            m_49796_(6, 7,  6, 10, 8,  10),
            // Inner light core
            m_49796_(7, 8,  7,   9, 10,  9)
    );

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter w, BlockPos p, CollisionContext ctx) {
        // One shape serves every state, since this block has no FACING.
        return SHAPE;
    }
}
