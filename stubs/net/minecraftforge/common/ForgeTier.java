// Stand-in for Forge's ForgeTier: a tool tier with a lazily made repair ingredient.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public class ForgeTier implements Tier {
    private final int uses;
    private final Supplier<Ingredient> repairIngredient;

    /**
     * Keeps only uses and repair; Forge's tier reports the other arguments too.
     */
    public ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Block> tag, Supplier<Ingredient> repairIngredient) {
        this.uses = uses;
        this.repairIngredient = repairIngredient;
    }

    public int m_6609_() { return uses; }

    public Ingredient m_6282_() { return repairIngredient.get(); }
}
