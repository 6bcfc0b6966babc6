/*
 * A lamp block with one fixed outline: m_5940_ returns SHAPE, a 6-unit-wide column (5 to 11 on x
 * and z) rising from 0 to 12, whatever the state or position.
 */
package soldalix.lumiscraft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockLampIronFloor extends LumisLightBlock {

    public static final BlockLampIronFloor INSTANCE = new BlockLampIronFloor();

    private static final VoxelShape SHAPE = m_49796_(5, 0, 5, 11, 12, 11);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }
}
