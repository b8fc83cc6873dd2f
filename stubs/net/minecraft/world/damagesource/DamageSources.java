// Stand-in for Minecraft's DamageSources: attack sources by their causing entity.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(null, mob); }
}
