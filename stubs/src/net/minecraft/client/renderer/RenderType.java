// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType: one for each name and texture.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final Map<String, RenderType> TYPES = new HashMap<>();

    /**
     * Types are bare objects shared per name, where Minecraft's carry shader and texture state.
     */
    private static RenderType of(String name) { return TYPES.computeIfAbsent(name, key -> new RenderType()); }

    public static RenderType m_110446_(ResourceLocation texture) { return of("entity_cutout[" + texture + "]"); }

    public static RenderType m_110490_() { return of("glint"); }
}
