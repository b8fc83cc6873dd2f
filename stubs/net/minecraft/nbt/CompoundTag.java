// Stand-in for Minecraft's CompoundTag: named values; getters give 0, "" or empty when absent.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Values are stored as raw Java objects, not as tags like in Minecraft, so a UUID is kept whole
 * rather than as four ints.
 */
public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    private Number number(String key) { return tags.get(key) instanceof Number n ? n : 0; }

    public int m_128451_(String key) { return number(key).intValue(); }

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }

    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public long m_128454_(String key) { return number(key).longValue(); }

    public void m_128356_(String key, long value) { tags.put(key, value); }

    public double m_128459_(String key) { return number(key).doubleValue(); }

    public void m_128347_(String key, double value) { tags.put(key, value); }

    public float m_128457_(String key) { return number(key).floatValue(); }

    public void m_128350_(String key, float value) { tags.put(key, value); }

    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }

    public void m_128359_(String key, String value) { tags.put(key, value); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public void m_128473_(String key) { tags.remove(key); }

    public Tag m_128365_(String key, Tag value) { return tags.put(key, value) instanceof Tag old ? old : null; }

    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    public void m_128362_(String key, UUID value) { tags.put(key, value); }

    /**
     * An absent key gives null here, where Minecraft throws.
     */
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }

    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }

    public boolean m_128456_() { return tags.isEmpty(); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    public CompoundTag m_128391_(CompoundTag other) {
        other.tags.forEach((key, value) -> {
            if (value instanceof CompoundTag tag && tags.get(key) instanceof CompoundTag own) own.m_128391_(tag);
            else tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value);
        });
        return this;
    }
}
