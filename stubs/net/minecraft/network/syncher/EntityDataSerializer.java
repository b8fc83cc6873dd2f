// Stand-in for Minecraft's EntityDataSerializer: a synced field's value type.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
