// Stand-in for SlashBlade's judgement cut: colour, lifetime and a random angle.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityJudgementCut extends Projectile {
    private int lifetime = 10;
    private int color = 0x3333FF;
    private final int seed;

    public EntityJudgementCut(EntityType<? extends EntityJudgementCut> type, Level level) {
        super(type, level);
        seed = f_19796_.m_188503_(360);
    }

    /**
     * Damage is ignored in this stub, unlike SlashBlade's judgement cut.
     */
    public void setDamage(double damage) {}
    public int getLifetime() { return lifetime; }
    public void setLifetime(int lifetime) { this.lifetime = lifetime; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getSeed() { return seed; }
}
