/*
 * A summoned sword entity that waits in one of eight slots around its owner (PHASE 0), flies at
 * its target once the owner's "SB.BSHOLDLIMIT" game time plus its delay has passed (PHASE 1), and
 * on contact sticks to the target (PHASE 2) until a final hit 200 ticks later. The owner and
 * target are kept as UUIDs and looked up again on the server, and the target's entity id is
 * mirrored into TARGET so the client can find it. The server tick runs the phase logic, and every
 * ending goes through burst(), which deals splash damage, spawns particles and removes the entity.
 * On the client, the tick only spawns trail particles once the sword has fired. configure needs an
 * owner to be set already, because orbit places nothing without one.
 */
package weldetro.compat.blade;

import java.util.UUID;

import mods.flammpfeil.slashblade.ability.StunManager;
import mods.flammpfeil.slashblade.entity.EntityAbstractSummonedSword;
import mods.flammpfeil.slashblade.entity.Projectile;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class WeldetroSummonedSword extends EntityAbstractSummonedSword
{
    /**
     * Holds the target's entity id for clients, or -1 when there is none; on the server target()
     * refreshes it from targetUuid.
     */
    private static final EntityDataAccessor<Integer> TARGET =
            SynchedEntityData.m_135353_(WeldetroSummonedSword.class, EntityDataSerializers.f_135028_);
    /** 0 = orbiting the owner, 1 = fired, 2 = stuck in the target. */
    private static final EntityDataAccessor<Integer> PHASE =
            SynchedEntityData.m_135353_(WeldetroSummonedSword.class, EntityDataSerializers.f_135028_);
    /**
     * Each row is {side, height step, distance step}: side ±1 turns 90 degrees either way from the
     * owner's yaw, height adds step × 0.25 to the owner's m_20192_, and distance is 0.8 + 0.15 ×
     * step.
     */
    private static final int[][] PATTERN =
    {
        { 1, 1, 0 }, { -1, 1, 0 },
        { 1, 0, 1 }, { -1, 0, 1 },
        { 1, -1, 2 }, { -1, -1, 2 },
        { 1, -2, 3 }, { -1, -2, 3 }
    };

    private UUID ownerUuid;
    private UUID targetUuid;
    /**
     * Counts server ticks since the last switch into PHASE 1 or PHASE 2, because both transitions
     * reset it to 0.
     */
    private int age;
    private int slot;
    /**
     * Offset from the stuck target's position, stored with the target's yaw taken out and applied
     * again each tick in PHASE 2.
     */
    private Vec3 attachment = Vec3.f_82478_;

    /**
     * Taken from a living owner's main hand when the owner is set; it supplies the blade hit
     * effect in damage and is saved with the entity.
     */
    private ItemStack blade = ItemStack.f_41583_;

    public WeldetroSummonedSword(EntityType<? extends Projectile> type, Level level)
    {
        super((EntityType) type, level);
        this.m_20242_(true);
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        f_19804_.m_135372_(TARGET, -1);
        f_19804_.m_135372_(PHASE, 0);
    }

    @Override
    public void m_5602_(Entity owner)
    {
        super.m_5602_(owner);
        if (owner != null)
        {
            ownerUuid = owner.m_20148_();
            if (owner instanceof LivingEntity living)
            {
                blade = living.m_21205_();
            }
        }
    }

    @Override
    public Entity m_19749_()
    {
        if (m_9236_() instanceof ServerLevel server && ownerUuid != null)
        {
            Entity owner = server.m_8791_(ownerUuid);
            if (owner != null)
            {
                super.m_5602_(owner);
            }
            return owner;
        }
        return super.m_19749_();
    }

    public Entity target()
    {
        if (m_9236_() instanceof ServerLevel server && targetUuid != null)
        {
            // Entity ids can change over a save and load, so the id found by UUID is written back
            // to TARGET each time it is looked up.
            Entity target = server.m_8791_(targetUuid);
            if (target != null)
            {
                f_19804_.m_135381_(TARGET, target.m_19879_());
            }
            return target;
        }
        // Clients and servers without a UUID fall back to the synced id, which is -1 until
        // configure or setHitEntity runs.
        return m_9236_().m_6815_(f_19804_.m_135370_(TARGET));
    }

    public int phaseAge()
    {
        return age;
    }

    public boolean hasFired()
    {
        return f_19804_.m_135370_(PHASE) > 0;
    }

    /**
     * The sword is placed in its slot immediately, so it does not appear at its spawn point for a
     * tick before the first orbit.
     */
    public void configure(Entity target, int delay, int slot)
    {
        targetUuid = target.m_20148_();
        f_19804_.m_135381_(TARGET, target.m_19879_());
        this.setDelay(delay);
        this.slot = slot;
        orbit(slot);
    }

    private void orbit(int index)
    {
        Entity owner = m_19749_();

        if (owner == null) return;

        // The slot is clamped to 0–7, so an out-of-range slot reuses the first or last row.
        int[] pattern = PATTERN[Mth.m_14045_(index, 0, 7)];
        // Worked example: owner yaw 0 and slot 0 {1, 1, 0} give yaw = 90 degrees, so the offset is
        // (0.8, m_20192_ + 0.25, ≈0) minus the owner's m_20154_ vector.
        double yaw = Math.toRadians(-owner.m_146908_() + 90 * pattern[0]);
        double distance = 0.8 + 0.15 * pattern[2];
        Vec3 offset = new Vec3(Math.sin(yaw) * distance, owner.m_20192_() + pattern[1] * 0.25, Math.cos(yaw) * distance)
                .m_82546_(owner.m_20154_());

        this.m_146884_(owner.m_20182_().m_82549_(offset));
        this.m_146922_(owner.m_146908_());
        this.m_146926_(owner.m_146909_());
    }

    private void aim()
    {
        Entity target = target();
        if (target != null && target.m_6084_())
        {
            Vec3 delta = target.m_20182_().m_82520_(0, target.m_20206_() / 2.0f, 0).m_82546_(m_20182_());
            float yaw = (float) Math.toDegrees(Math.atan2(-delta.f_82479_, delta.f_82481_));
            float pitch = (float) -Math.toDegrees(Math.atan2(delta.f_82480_,
                    Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_)));
            // Yaw and pitch turn at most 10 degrees per tick toward the target's mid-height, and
            // speed is reset to 1.75 along the new facing.
            this.m_146922_(Mth.m_14148_(this.m_146908_(), yaw, 10.0F));
            this.m_146926_(Mth.m_14148_(this.m_146909_(), pitch, 10.0F));
            this.m_20256_(this.m_20154_().m_82490_(1.75));
        }
        else
        {
            // Without a live target the current velocity is kept, multiplied by 1.1 each tick, or
            // by 1 when m_20069_ is true, so speed compounds by 10 percent per tick.
            this.m_20256_(this.m_20184_().m_82490_(m_20069_() ? 1 : 1.1));
        }
    }

    public Entity getHitEntity()
    {
        return f_19804_.m_135370_(PHASE) == 2 ? target() : null;
    }

    public void setHitEntity(Entity entity)
    {
        targetUuid = entity.m_20148_();
        f_19804_.m_135381_(TARGET, entity.m_19879_());
        f_19804_.m_135381_(PHASE, 2);
        age = 0;
        // Offset stored in the target's local frame so it follows the target's rotation
        attachment = m_20182_().m_82546_(entity.m_20182_()).m_82524_((float) Math.toRadians(entity.m_146908_()));
        // The stuck sword stops moving and is positioned from attachment on every later tick
        // instead.
        this.m_20256_(Vec3.f_82478_);
    }

    public void m_8119_()
    {
        this.m_6075_();

        if (this.m_9236_().f_46443_)
        {
            if (!this.hasFired())
                return;
            Vec3 velocity = this.m_20184_();
            // When the synced velocity is nearly zero (squared length under 1e-6), the position
            // change since the last tick is used, so the trail still follows the sword.
            if (velocity.m_82556_() < 1.0E-6)
            {
                velocity = new Vec3(this.m_20185_() - this.f_19854_, this.m_20186_() - this.f_19855_, this.m_20189_() - this.f_19856_);
            }
            for (int i = 0; i < 4; i++)
            {
                double trail = 0.25;
                // Four particles are spawned 0.25 of a velocity step behind the sword, each given
                // the sword's velocity as its motion.
                this.m_9236_().m_7106_(
                        ParticleTypes.f_123760_,
                        this.m_20185_() - velocity.f_82479_ * trail,
                        this.m_20186_() - velocity.f_82480_ * trail,
                        this.m_20189_() - velocity.f_82481_ * trail,
                        velocity.f_82479_,
                        velocity.f_82480_,
                        velocity.f_82481_);
            }
            return;
        }

        Entity owner = m_19749_();
        // A missing or dead owner ends the sword in any phase.
        if (owner == null || !owner.m_6084_())
        {
            burst();
            return;
        }

        if (f_19804_.m_135370_(PHASE) == 0)
        {
            orbit(slot);
            aim();

            // Worked example: a stored limit of 1000 and a delay of 5 fire the sword at game time
            // 1006, since the test is strictly greater.
            if (m_9236_().m_46467_() > owner.getPersistentData().m_128454_("SB.BSHOLDLIMIT") + getDelay())
            {
                f_19804_.m_135381_(PHASE, 1);
                age = 0;
                m_5496_(SoundEvents.f_11893_, 0.35f, 0.2f);
            }
            return;
        }

        age++;
        if (f_19804_.m_135370_(PHASE) == 2)
        {
            Entity target = target();
            if (target != null && target.m_6084_())
            {
                // Rotating by the negative target yaw undoes the positive rotation applied in
                // setHitEntity, so the sword keeps its place as the target turns.
                m_146884_(target.m_20182_().m_82549_(attachment.m_82524_((float) Math.toRadians(-target.m_146908_()))));
                if (age >= 200)
                {
                    // The final hit does half the sword's damage, at least 1, without a stun, and
                    // burst then skips this target.
                    damage(target, (float) Math.max(1, getDamage() / 2), false);
                    burst();
                }
            }
            else
            {
                burst();
            }
            return;
        }

        // A sword that has flown for 30 ticks without hitting anything bursts.
        if (age >= 30)
        {
            burst();
            return;
        }
        aim();
        Vec3 start = m_20182_();
        Vec3 end = start.m_82549_(m_20184_());

        // The search box covers this tick's movement plus one block, and a projectile counts only
        // if the start-to-end segment crosses its box grown by 0.3.
        for (var projectile : m_9236_().m_6443_(
                net.minecraft.world.entity.projectile.Projectile.class,
                m_20191_().m_82369_(m_20184_()).m_82400_(1),
                p -> p != this && p.m_19749_() != owner))
        {
            if (projectile.m_20191_().m_82400_(0.3).m_82371_(start, end).isPresent())
            {
                // The first crossing projectile is deflected with the sword's damage as strength,
                // and the sword is used up.
                WeldetroArts.deflect(owner, projectile, (float) getDamage());
                burst();
                return;
            }
        }

        Entity target = target();
        // A hit counts when the target is valid and its box grown by 0.3 either already contains
        // the start point or is crossed by this tick's segment.
        if (owner instanceof LivingEntity living
                && WeldetroArts.validTarget(living, target)
                && (target.m_20191_().m_82400_(0.3).m_82390_(start)
                || target.m_20191_().m_82400_(0.3).m_82371_(start, end).isPresent()))
        {
            setHitEntity(target);
            damage(target, (float) Math.max(1, getDamage()), true);
        }
        else if (age >= 10
                && m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this))
                .m_6662_() != HitResult.Type.MISS)
        {
            burst();
        }
        else if (age > getDelay())
        {
            // The sword only moves itself once age passes the delay; until then it turns and
            // speeds up through aim without changing position.
            m_146884_(end);
        }
    }

    private void damage(Entity target, float amount, boolean stun)
    {
        Entity owner = m_19749_();
        // Nothing happens unless the owner is a LivingEntity and the target passes validTarget,
        // which also stops splash damage from hitting the owner's side as validTarget decides.
        if (!(owner instanceof LivingEntity living) || !WeldetroArts.validTarget(living, target))
        {
            return;
        }

        target.f_19802_ = 0;
        // The damage type is looked up by the key "weldetro:phantom", with the sword as the direct
        // source and the owner as the causing entity.
        target.m_6469_(
                new DamageSource(
                        this.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
                                .m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                        new ResourceLocation("weldetro:phantom"))),
                        this,
                        owner),
                amount);
        if (target instanceof LivingEntity victim)
        {
            if (blade.m_41720_() instanceof ItemSlashBlade item)
            {
                item.m_7579_(blade, victim, living);
            }
            // After the hit the victim's motion is set to (0, 0.1, 0), overwriting any knockback.
            victim.m_20334_(0, 0.1, 0);
            victim.f_20916_ = 1;
            victim.f_19864_ = true;
            if (stun)
            {
                StunManager.setStun(victim);
            }
        }
    }

    public void burst()
    {
        // Returns at once when m_213877_ is true, so repeated calls do not repeat the splash
        // damage or the sound.
        if (this.m_213877_())
        {
            return;
        }
        if (!this.m_9236_().f_46443_ && this.m_19749_() instanceof LivingEntity living)
        {
            for (LivingEntity victim : this.m_9236_().m_6443_(
                    LivingEntity.class,
                    this.m_20191_().m_82400_(1),
                    e -> WeldetroArts.validTarget(living, e) && e != getHitEntity()))
            {
                damage(victim, 1, true);
            }
            ((ServerLevel) this.m_9236_()).m_8767_(
                    ParticleTypes.f_123760_,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    16,
                    0.5,
                    0.5,
                    0.5,
                    0.25);
        }
        // The sound and removal run on both sides, while the splash and particles happen only on
        // the server.
        this.m_5496_(SoundEvents.f_11983_, 0.25f, 1.6f);
        this.m_146870_();
    }

    @Override
    public void m_7380_(CompoundTag tag)
    {
        super.m_7380_(tag);
        if (ownerUuid != null)
        {
            tag.m_128362_("WeldetroOwner", ownerUuid);
        }
        if (targetUuid != null)
        {
            tag.m_128362_("WeldetroTarget", targetUuid);
        }
        tag.m_128405_("WeldetroPhase", f_19804_.m_135370_(PHASE));
        tag.m_128405_("WeldetroAge", age);
        tag.m_128405_("WeldetroDelay", this.getDelay());
        tag.m_128405_("WeldetroSlot", slot);
        tag.m_128347_("WeldetroDamage", this.getDamage());
        tag.m_128405_("WeldetroColor", this.getColor());
        tag.m_128347_("HitX", attachment.f_82479_);
        tag.m_128347_("HitY", attachment.f_82480_);
        tag.m_128347_("HitZ", attachment.f_82481_);
        // TARGET is not saved; after loading, target() rebuilds it from the saved UUID.
        tag.m_128365_("WeldetroBlade", blade.m_41739_(new CompoundTag()));
    }

    @Override
    public void m_7378_(CompoundTag tag)
    {
        super.m_7378_(tag);
        ownerUuid = tag.m_128403_("WeldetroOwner") ? tag.m_128342_("WeldetroOwner") : null;
        targetUuid = tag.m_128403_("WeldetroTarget") ? tag.m_128342_("WeldetroTarget") : null;
        f_19804_.m_135381_(PHASE, tag.m_128451_("WeldetroPhase"));
        age = tag.m_128451_("WeldetroAge");
        this.setDelay(tag.m_128451_("WeldetroDelay"));
        slot = tag.m_128451_("WeldetroSlot");
        this.setDamage(tag.m_128459_("WeldetroDamage"));
        this.setColor(tag.m_128451_("WeldetroColor"));
        attachment = new Vec3(tag.m_128459_("HitX"), tag.m_128459_("HitY"), tag.m_128459_("HitZ"));
        // The blade stack is rebuilt from its saved tag, so hit effects after loading use the
        // saved copy.
        blade = ItemStack.m_41712_(tag.m_128469_("WeldetroBlade"));
    }
}
