// Stand-in for Forge's Capability: a lookup key; attach makes its mod's instance for an entity, or null.
package net.minecraftforge.common.capabilities;

import java.util.function.Function;

public class Capability<T> {
    public Function<Object, T> attach;

    public Capability(String name) {}
}
