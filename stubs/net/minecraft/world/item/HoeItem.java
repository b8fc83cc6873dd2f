// Stand-in for Minecraft's HoeItem: a tiered hoe that tills dirt into farmland.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Needs no air above and costs no durability, unlike the game's hoe.
 */
public class HoeItem extends TieredItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) { super(tier, properties); }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!level.m_8055_(context.m_8083_()).m_60713_(Blocks.f_50493_)) return InteractionResult.PASS;
        if (!level.f_46443_) level.m_7731_(context.m_8083_(), Blocks.f_50093_.m_49966_(), 11);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
