// Stand-in for Forge's RegistryManager: one registry per key, made on first ask, in that order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();

    private final Map<ResourceKey<? extends Registry<?>>, IForgeRegistry<?>> registries = new LinkedHashMap<>();

    /**
     * An unknown key gets a new empty registry here, where Forge gives null.
     */
    @SuppressWarnings("unchecked")
    public <V> IForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<? extends V>> key) {
        return (IForgeRegistry<V>) registries.computeIfAbsent(key, k -> new IForgeRegistry<>((ResourceKey<Registry<V>>) k));
    }

    public List<ResourceKey<? extends Registry<?>>> keys() { return List.copyOf(registries.keySet()); }
}
