// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

    @Override
    protected BlockState create(Map<Property<?>, Comparable<?>> values) { return new BlockState(owner, values); }

    public Block m_60734_() { return owner; }

    public boolean m_60795_() { return owner == Blocks.f_50016_; }

    public int m_60791_() { return owner.properties.lightEmission.applyAsInt(this); }
}
