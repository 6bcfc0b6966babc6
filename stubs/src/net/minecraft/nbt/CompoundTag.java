// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Returns the tag just stored, where Minecraft's put returns the value it replaced, or null.
     */
    public CompoundTag m_128365_(String key, CompoundTag value) {
        values.put(key, value);
        return value;
    }

    public void m_128359_(String key, String value) { values.put(key, value); }
    public void m_128344_(String key, byte value) { values.put(key, value); }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public byte m_128445_(String key) {
        return values.get(key) instanceof Byte b ? b : 0;
    }

    @Override
    public String toString() { return values.toString(); }
}
