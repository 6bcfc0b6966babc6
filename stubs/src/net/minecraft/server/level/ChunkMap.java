// Stand-in for Minecraft's net.minecraft.server.level.ChunkMap: answers the players that see a chunk.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.level.ChunkPos;

public class ChunkMap {
    /**
     * Fixed here; Minecraft takes the view distance from server settings.
     */
    private static final int VIEW_DISTANCE = 10;
    private final ServerLevel level;

    ChunkMap(ServerLevel level) { this.level = level; }

    public List<ServerPlayer> m_183262_(ChunkPos pos, boolean boundaryOnly) {
        return level.players.stream().filter(p -> {
            ChunkPos at = new ChunkPos(p.m_20183_());
            int d = Math.max(Math.abs(at.f_45578_ - pos.f_45578_), Math.abs(at.f_45579_ - pos.f_45579_));
            return boundaryOnly ? d == VIEW_DISTANCE : d <= VIEW_DISTANCE;
        }).toList();
    }
}
