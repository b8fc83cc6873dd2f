/*
 * An area slash entity that, on the server and while its shooter is a LivingEntity, deflects other
 * projectiles inside its box on every tick and strikes valid living targets on every second tick
 * with the owner's main-hand blade. It removes itself once f_19797_ reaches getLifetime(). The
 * owner is held as a UUID that is written to and read from NBT together with f_19797_, and
 * m_19749_ looks that UUID up again in the ServerLevel, so the owner link and the remaining
 * lifetime both carry over a save and load.
 */
package weldetro.compat.blade;

import java.util.UUID;

import mods.flammpfeil.slashblade.entity.EntityJudgementCut;
import mods.flammpfeil.slashblade.entity.Projectile;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WeldetroCutEntity extends EntityJudgementCut
{
    /**
     * Set whenever a non-null owner is passed to m_5602_ and restored from "WeldetroOwner"; while
     * it is null, m_19749_ defers to the superclass.
     */
    private UUID ownerUuid;

    public WeldetroCutEntity(EntityType<? extends Projectile> type, Level level)
    {
        super((EntityType) type, level);
    }

    @Override
    public void m_5602_(Entity owner)
    {
        super.m_5602_(owner);
        if (owner != null)
        {
            ownerUuid = owner.m_20148_();
        }
    }

    @Override
    public Entity m_19749_()
    {
        // On the server the owner is looked up again by UUID so it survives reloads
        if (m_9236_() instanceof ServerLevel server && ownerUuid != null)
        {
            Entity owner = server.m_8791_(ownerUuid);
            if (owner != null)
            {
                // Handing the found entity back to the superclass keeps its own owner reference in
                // step with the UUID lookup.
                super.m_5602_(owner);
            }
            // When a UUID is set but no entity with it is found in this level, null is returned
            // instead of the superclass value.
            return owner;
        }

        return super.m_19749_();
    }

    @Override
    public void m_7380_(CompoundTag tag)
    {
        super.m_7380_(tag);
        if (ownerUuid != null)
        {
            tag.m_128362_("WeldetroOwner", ownerUuid);
        }
        // Saving f_19797_ lets the lifetime check resume from the saved count instead of starting
        // again.
        tag.m_128405_("WeldetroAge", this.f_19797_);
    }

    @Override
    public void m_7378_(CompoundTag tag)
    {
        super.m_7378_(tag);
        ownerUuid = tag.m_128403_("WeldetroOwner") ? tag.m_128342_("WeldetroOwner") : null;
        this.f_19797_ = tag.m_128451_("WeldetroAge");
    }

    public void m_8119_()
    {
        this.m_6075_();

        // The client skips the whole block but still reaches the lifetime check at the end of the
        // tick.
        if (!this.m_9236_().f_46443_ && getShooter() instanceof LivingEntity owner)
        {
            // Plays on f_19797_ 0, 2, 4 and 6, so four times, with pitch between 0.5 and 0.75.
            if (this.f_19797_ < 8 && this.f_19797_ % 2 == 0)
            {
                this.m_5496_(SoundEvents.f_12557_, 0.2f, 0.5f + this.f_19796_.m_188501_() * 0.25f);
            }

            // Only projectiles that are not this entity and not owned by the same owner are
            // deflected, each with strength 1.
            for (var projectile : this.m_9236_().m_6443_(
                    net.minecraft.world.entity.projectile.Projectile.class,
                    this.m_20191_(),
                    p -> p != this && p.m_19749_() != owner))
            {
                WeldetroArts.deflect(owner, projectile, 1f);
            }

            // Victims are only hit on every second tick
            if (this.f_19797_ % 2 == 0)
            {
                for (var victim : this.m_9236_().m_6443_(
                        LivingEntity.class,
                        this.m_20191_(),
                        e -> WeldetroArts.validTarget(owner, e)))
                {
                    if (victim instanceof EnderMan)
                    {
                        // The deadline is 200 game-time ticks after the current time, stored in
                        // the victim's persistent data.
                        victim.getPersistentData().m_128356_("WeldetroTeleportBlockedUntil", this.m_9236_().m_46467_() + 200L);
                    }

                    // f_19802_ is cleared on each victim before the blade's hit is applied.
                    victim.f_19802_ = 0;
                    ItemStack stack = owner.m_21205_();
                    // The hit effect runs only if the owner's main hand holds an ItemSlashBlade;
                    // otherwise the victim is still stopped and pushed.
                    if (stack.m_41720_() instanceof ItemSlashBlade blade)
                    {
                        blade.m_7579_(stack, victim, owner);
                    }
                    victim.m_20256_(Vec3.f_82478_);
                    // The push starts at f_19797_ 4, so hits on ticks 0 and 2 only stop the
                    // victim.
                    if (this.f_19797_ > 3)
                    {
                        int punch = EnchantmentHelper.m_44843_(Enchantments.f_44989_, stack);
                        // With no punch level the force is 0.5, so for an owner yaw of 0 the
                        // victim gets (0, 0.2, 0.5); with level 2 the force is -1.0, giving (0,
                        // 0.2, -1.0).
                        double force = punch > 0 ? -punch * 0.5 : 0.5;
                        victim.m_5997_(
                                -Math.sin(Math.toRadians(owner.m_146908_())) * force,
                                0.2,
                                Math.cos(Math.toRadians(owner.m_146908_())) * force);
                    }
                    victim.f_19864_ = true;
                }
            }
        }

        // The check uses >=, so the entity is removed on the first tick whose f_19797_ reaches the
        // lifetime, on both client and server.
        if (this.f_19797_ >= this.getLifetime())
        {
            this.m_146870_();
        }
    }
}
