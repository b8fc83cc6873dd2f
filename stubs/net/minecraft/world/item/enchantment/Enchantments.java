// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

/**
 * Enchantments here are bare ids, not registered objects.
 */
public class Enchantments {
    public static final Enchantment f_44987_ = new Enchantment("minecraft:fortune");
    public static final Enchantment f_44988_ = new Enchantment("minecraft:power");
    public static final Enchantment f_44989_ = new Enchantment("minecraft:punch");
}
