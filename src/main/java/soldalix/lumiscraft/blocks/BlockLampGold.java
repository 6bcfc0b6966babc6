/*
 * A lamp block whose outline is a single post: m_5940_ ignores its arguments and returns
 * SHAPE_FLOOR, a column 6 units wide (5 to 11 on x and z) that spans the full 0 to 16 height, for
 * every state and position.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockLampGold extends LumisLightBlock {

    /**
     * Built once when the class is initialized, after which the same object is handed out to every
     * reader of this field.
     */
    public static final BlockLampGold INSTANCE = new BlockLampGold();

    // only SHAPE_FLOOR is used for the outline
    private static final VoxelShape SHAPE_FLOOR   = m_49796_(5, 0,  5, 11, 16, 11); // full-height pole
    private static final VoxelShape SHAPE_WALL    = m_49796_(1, 1,  1, 15,  9, 15);
    private static final VoxelShape SHAPE_CEILING = m_49796_(1, 0,  1, 15, 16, 15);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return SHAPE_FLOOR;
    }
}
