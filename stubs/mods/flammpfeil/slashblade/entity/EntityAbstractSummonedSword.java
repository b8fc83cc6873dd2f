// Stand-in for SlashBlade's summoned sword: damage, delay and a synced colour.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityAbstractSummonedSword extends Projectile {
    private static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.m_135353_(EntityAbstractSummonedSword.class, EntityDataSerializers.f_135028_);

    private double damage = 1.0D;
    private int delay;

    public EntityAbstractSummonedSword(EntityType<? extends EntityAbstractSummonedSword> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        f_19804_.m_135372_(COLOR, 0x3333FF);
    }

    public double getDamage() { return damage; }
    public void setDamage(double damage) { this.damage = damage; }
    public int getDelay() { return delay; }
    public void setDelay(int delay) { this.delay = delay; }
    public int getColor() { return f_19804_.m_135370_(COLOR); }
    public void setColor(int color) { f_19804_.m_135381_(COLOR, color); }
}
