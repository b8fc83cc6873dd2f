// Stand-in for Minecraft's player Abilities: creative and may-build flags.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
    public boolean f_35938_ = true;
}
