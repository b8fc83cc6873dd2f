// Stand-in for FML's @Mod: marks the mod's start class with its mod id.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
