// Stand-in for Minecraft's net.minecraft.client.renderer.entity.ItemRenderer: keeps each item with the pose it was drawn at.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
    public final List<Rendered> rendered = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
                          MultiBufferSource buffers, Level level, int seed) {
        // Records a copy of the stack and the pose instead of drawing, and ignores light, overlay,
        // buffers, level and seed.
        if (!stack.m_41619_()) rendered.add(new Rendered(stack.m_41777_(), context, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }

    public record Rendered(ItemStack stack, ItemDisplayContext context, Matrix4f pose) {
    }
}
