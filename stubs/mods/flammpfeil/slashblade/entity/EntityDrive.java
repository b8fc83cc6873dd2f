// Stand-in for SlashBlade's drive: flies on, hurts what it passes, ends at its lifetime.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EntityDrive extends Projectile {
    private double damage = 1.0D;
    private float rotationRoll;
    private int lifetime = 10;

    public EntityDrive(EntityType<? extends EntityDrive> type, Level level) {
        super(type, level);
    }

    public void setDamage(double damage) { this.damage = damage; }
    /**
     * Colour and speed are ignored in this stub; SlashBlade's drive keeps both.
     */
    public void setColor(int color) {}
    public float getRotationRoll() { return rotationRoll; }
    public void setRotationRoll(float roll) { this.rotationRoll = roll; }
    public void setSpeed(float speed) {}
    public void setLifetime(int lifetime) { this.lifetime = lifetime; }

    @Override
    public void m_8119_() {
        m_6075_();
        m_146884_(m_20182_().m_82549_(m_20184_()));
        if (!m_9236_().f_46443_ && getShooter() instanceof LivingEntity shooter) {
            var source = m_269291_().m_269333_(shooter);
            for (var victim : m_9236_().m_6249_(this, m_20191_(), e -> e instanceof LivingEntity && e != shooter && e.m_6084_()))
                victim.m_6469_(source, (float) damage);
        }
        if (f_19797_ >= lifetime) m_146870_();
    }
}
