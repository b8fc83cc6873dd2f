// Stand-in for Minecraft's Registry: one holder for each key, made by the factory when first asked for.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Function<ResourceKey<T>, T> factory;
    private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();

    public Registry(Function<ResourceKey<T>, T> factory) { this.factory = factory; }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) { return holders.computeIfAbsent(key, k -> new Holder.Reference<>(factory.apply(k))); }
}
