// Stand-in for Minecraft's Tiers: the vanilla tool materials the mod uses.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    IRON(250);

    private final int uses;

    Tiers(int uses) { this.uses = uses; }

    @Override
    public int m_6609_() { return uses; }

    @Override
    public Ingredient m_6282_() { return Ingredient.m_43929_(Items.f_42416_); }
}
