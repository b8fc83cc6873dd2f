// Stand-in for SlashBlade's summoned sword: damage, delay and colour.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityAbstractSummonedSword extends Projectile {
    private double damage = 1.0D;
    private int delay;
    private int color = 0x3333FF;

    public EntityAbstractSummonedSword(EntityType<? extends EntityAbstractSummonedSword> type, Level level) {
        super(type, level);
    }

    public double getDamage() { return damage; }
    public void setDamage(double damage) { this.damage = damage; }
    public int getDelay() { return delay; }
    public void setDelay(int delay) { this.delay = delay; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
}
