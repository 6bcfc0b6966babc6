// Stand-in for Minecraft's net.minecraft.client.gui.Font: keeps what it was asked to draw, six pixels a character.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import org.joml.Matrix4f;

public class Font {
    public final List<Drawn> drawn = new ArrayList<>();

    public int m_92852_(Component text) { return text.getString().length() * 6; }

    /**
     * Keeps only the text and color; Minecraft's Font draws the glyphs using the other arguments.
     */
    public int m_272077_(Component text, float x, float y, int color, boolean shadow, Matrix4f pose,
                         MultiBufferSource buffers, DisplayMode mode, int backgroundColor, int light) {
        drawn.add(new Drawn(text, color));
        return (int) x + m_92852_(text);
    }

    public record Drawn(Component text, int color) {
    }

    public enum DisplayMode { SEE_THROUGH }
}
