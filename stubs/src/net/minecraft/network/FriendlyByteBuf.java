// Stand-in for Minecraft's net.minecraft.network.FriendlyByteBuf: a queue of written values.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ArrayDeque<Integer> data = new ArrayDeque<>();

    /**
     * Writes three ints here; Minecraft writes one packed long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        data.add(pos.m_123341_());
        data.add(pos.m_123342_());
        data.add(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() {
        return new BlockPos(data.remove(), data.remove(), data.remove());
    }
}
