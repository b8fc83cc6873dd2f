// Stand-in for Minecraft's DamageSource: damage caused by an entity.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity causingEntity;

    /**
     * Type and direct entity are dropped, unlike Minecraft's.
     */
    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) { this.causingEntity = causingEntity; }

    public DamageSource(Holder<DamageType> type, Entity entity) { this.causingEntity = entity; }

    public Entity m_7639_() { return causingEntity; }
}
