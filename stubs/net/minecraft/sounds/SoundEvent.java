// Stand-in for Minecraft's SoundEvent: a sound, known by identity.
package net.minecraft.sounds;

public class SoundEvent {
}
