// Stand-in for Mojang's com.mojang.blaze3d.vertex.VertexConsumer: keeps each vertex, its position transformed.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    private Vector3f position;
    private float[] color = { 1F, 1F, 1F, 1F };

    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        position = pose.transformPosition(new Vector3f(x, y, z));
        return this;
    }

    public VertexConsumer m_85950_(float r, float g, float b, float a) {
        color = new float[] { r, g, b, a };
        return this;
    }

    /**
     * Texture, overlay, light and normal are dropped here, whereas Minecraft's consumers record
     * them for the vertex.
     */
    public VertexConsumer m_7421_(float u, float v) { return this; }

    public VertexConsumer m_86008_(int overlay) { return this; }

    public VertexConsumer m_85969_(int light) { return this; }

    public VertexConsumer m_5601_(float x, float y, float z) { return this; }

    public void m_5752_() {
        vertices.add(new Vertex(position, color));
        color = new float[] { 1F, 1F, 1F, 1F };
    }

    public record Vertex(Vector3f position, float[] color) {
    }
}
