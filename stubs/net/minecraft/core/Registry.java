// Stand-in for Minecraft's Registry: a holder for each key, made by the factory.
package net.minecraft.core;

import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Function<ResourceKey<T>, T> factory;

    public Registry(Function<ResourceKey<T>, T> factory) { this.factory = factory; }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) { return new Holder.Reference<>(factory.apply(key)); }
}
