// Stand-in for SlashBlade's stun: marks the entity stunned for 10 ticks.
package mods.flammpfeil.slashblade.ability;

import net.minecraft.world.entity.LivingEntity;

public class StunManager {
    public static void setStun(LivingEntity target) {
        target.getPersistentData().m_128356_("StunTimeout", target.m_9236_().m_46467_() + 10L);
    }
}
