// Stand-in for Minecraft's MobCategory: the spawn category the code names.
package net.minecraft.world.entity;

public enum MobCategory { MISC }
