// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureAtlasSprite: a cell of a 16 by 16 atlas.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    private final int cell;

    public TextureAtlasSprite(int cell) { this.cell = cell; }

    public float m_118409_() { return (cell % 16) / 16F; }
    public float m_118410_() { return (cell % 16 + 1) / 16F; }
    public float m_118411_() { return (cell / 16) / 16F; }
    public float m_118412_() { return (cell / 16 + 1) / 16F; }
}
