// Stand-in for Forge's Capability: a named key for capability lookups; attach makes the instance that
// its mod attaches to each entity of a kind (null for another kind, or when nothing is attached).
package net.minecraftforge.common.capabilities;

import java.util.function.Function;

public class Capability<T> {
    public final String name;
    public Function<Object, T> attach;

    public Capability(String name) { this.name = name; }
}
