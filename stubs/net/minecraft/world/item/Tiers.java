// Stand-in for Minecraft's Tiers: the iron tool material.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    IRON;

    @Override
    public int m_6609_() { return 250; }

    @Override
    public Ingredient m_6282_() { return Ingredient.m_43929_(Items.f_42416_); }
}
