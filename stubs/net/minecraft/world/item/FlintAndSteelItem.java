// Stand-in for Minecraft's FlintAndSteelItem: lights a fire beside the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Never damages the item; the game's flint and steel loses durability per use.
 */
public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) { super(properties); }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        if (!level.m_8055_(pos).m_60795_()) return InteractionResult.PASS;
        level.m_7731_(pos, Blocks.f_50083_.m_49966_(), 11);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
