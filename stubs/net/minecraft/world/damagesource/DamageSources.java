// Stand-in for Minecraft's DamageSources: the damage sources the code asks for, from the level's damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registries) { this.damageTypes = registries.m_175515_(Registries.f_268580_); }

    private DamageSource source(String type, Entity entity) {
        return new DamageSource(damageTypes.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type))), entity);
    }

    public DamageSource m_269333_(LivingEntity mob) { return source("mob_attack", mob); }

    public DamageSource m_269075_(Player player) { return source("player_attack", player); }
}
