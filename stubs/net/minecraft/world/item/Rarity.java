// Stand-in for Minecraft's Rarity: how rare an item shows.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, RARE, EPIC
}
