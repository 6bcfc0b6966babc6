// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    final List<ServerPlayer> players = new ArrayList<>();
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);

    public ServerLevel() { super(false); }

    public ServerChunkCache m_7726_() { return chunkSource; }

    public void m_8834_(ServerPlayer player) {
        players.add(player);
        m_7967_(player);
    }

    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // Sends only the block entity's packet, at once, where Minecraft marks the block changed
        // and broadcasts later, the block state included.
        BlockEntity be = m_7702_(pos);
        Packet<?> packet = be == null ? null : be.m_58483_();
        if (packet != null) chunkSource.f_8325_.m_183262_(new ChunkPos(pos), false).forEach(p -> p.f_8906_.m_9829_(packet));
    }
}
