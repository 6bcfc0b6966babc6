// Stand-in for Minecraft's net.minecraft.server.level.ServerChunkCache.
package net.minecraft.server.level;

public class ServerChunkCache {
    public final ChunkMap f_8325_;

    ServerChunkCache(ServerLevel level) { this.f_8325_ = new ChunkMap(level); }
}
