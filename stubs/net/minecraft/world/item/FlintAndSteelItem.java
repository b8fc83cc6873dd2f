// Stand-in for Minecraft's FlintAndSteelItem: lights a fire in the air beside the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) { super(properties); }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        if (!level.m_8055_(pos).m_60795_()) return InteractionResult.PASS;
        level.m_7731_(pos, Blocks.f_50083_.m_49966_(), 11);
        Player player = context.m_43723_();
        if (player != null) {
            EquipmentSlot slot = context.m_43724_() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
            context.m_43722_().m_41622_(1, player, user -> user.m_21166_(slot));
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
