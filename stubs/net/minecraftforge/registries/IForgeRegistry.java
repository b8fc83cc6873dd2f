// Stand-in for Forge's registry: one registry key's entries, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceKey<V>, V> entries = new LinkedHashMap<>();

    IForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    /**
     * Adding works at any time, unlike Forge, which refuses entries once its registries are
     * frozen.
     */
    public void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(ResourceKey.m_135785_(key, id), value) != null) throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
    }

    public boolean containsKey(ResourceLocation id) { return getValue(id) != null; }

    public V getValue(ResourceLocation id) { return entries.get(ResourceKey.m_135785_(key, id)); }

    public ResourceLocation getKey(V value) {
        for (var entry : entries.entrySet()) if (entry.getValue().equals(value)) return entry.getKey().m_135782_();
        return null;
    }

    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() { return entries.entrySet(); }
}
