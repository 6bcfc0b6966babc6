// Stand-in for Minecraft's net.minecraft.client.renderer.GameRenderer (its shaders only).
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance();

    /**
     * Never null here; Minecraft's shader is null until shaders load.
     */
    public static ShaderInstance m_172817_() { return POSITION_TEX; }
}
