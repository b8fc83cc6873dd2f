// Stand-in for SlashBlade's melee: hurts for the held blade's attack, then applies its hit.
package mods.flammpfeil.slashblade.util;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AttackManager {
    public static void doMeleeAttack(LivingEntity attacker, Entity target, boolean forceHit, boolean resetHit) {
        if (resetHit) target.f_19802_ = 0;
        var stack = attacker.m_21205_();
        float damage = stack.getCapability(ItemSlashBlade.BLADESTATE).map(state -> Math.max(1.0F, state.getBaseAttackModifier() * state.getAttackAmplifier())).orElse(1.0F);
        var source = attacker.m_269291_().m_269333_(attacker);
        if (target.m_6469_(source, damage) && target instanceof LivingEntity living && stack.m_41720_() instanceof ItemSlashBlade blade)
            blade.m_7579_(stack, living, attacker);
    }
}
