// Stand-in for SlashBlade's projectile base: its owner is its shooter.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends net.minecraft.world.entity.projectile.Projectile {
    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setShooter(Entity shooter) {
        m_5602_(shooter);
    }

    public Entity getShooter() {
        return m_19749_();
    }
}
