// Stand-in for Minecraft's HoeItem: a tiered hoe that tills dirt and grass into farmland.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class HoeItem extends TieredItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) { super(tier, properties); }

    // Only a top or side face, with air above the block.
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        if (context.m_43719_() == Direction.DOWN || !level.m_8055_(pos.m_7494_()).m_60795_()
                || !state.m_60713_(Blocks.f_50493_) && !state.m_60713_(Blocks.f_50440_)) return InteractionResult.PASS;
        if (!level.f_46443_) level.m_7731_(pos, Blocks.f_50093_.m_49966_(), 11);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
