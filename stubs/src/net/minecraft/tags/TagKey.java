// Stand-in for Minecraft's net.minecraft.tags.TagKey, holding the members a data pack would give it.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    public final Set<T> members = new HashSet<>();

    public TagKey(ResourceLocation location) {
    }
}
