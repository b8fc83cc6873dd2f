/*
 * Registers the Weldetro combo states and slash arts, and carries out each art when its combo is
 * clicked. register creates, for every entry in NAMES, a combo state whose click action calls
 * perform with that name, plus an art that points at the same id; two extra fallback states are
 * used when no target is found. perform resolves the main-hand blade state, picks a target with
 * findTarget, charges proud souls or durability through pay, then applies per-name buffs,
 * movement, melee hits and spawned drive, sword and cut entities. deflect and spearTick deal with
 * nearby projectiles and contact hits, and the names in NAMES must match the string cases in
 * perform exactly.
 */
package weldetro.compat.blade;

import java.util.Optional;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.init.DefaultResources;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.ComboStateRegistry;
import mods.flammpfeil.slashblade.registry.combo.ComboState;
import mods.flammpfeil.slashblade.slasharts.SlashArts;
import mods.flammpfeil.slashblade.util.AttackManager;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Slash arts for Weldetro blades. Each name gets its own combo state, and an art whose combo
 * points back to that state.
 */
public final class WeldetroArts {
    /**
     * Each entry is the registry path of both its combo state and its art, and perform switches on
     * these same strings, so renaming one here needs the matching cases changed there too.
     */
    public static final String[] NAMES = {"sakuya", "spear2", "saxianshizhan", "sabailou1", "saxianshizhan2", "sabailou2", "saxianshizhan4", "saxianshizhan3", "sabailou3", "iai", "slashdimension_old", "sakuya2", "iai_speed"};
    /**
     * Id of the combo state registered as battou_fallback in register; perform switches to it when
     * a draw-style art finds no target.
     */
    public static final ResourceLocation BATTOU_FALLBACK = BladeCompat.id("battou_fallback");
    public static final ResourceLocation SLASHDIM_FALLBACK = BladeCompat.id("slashdim_fallback");

    public static void register() {
        // Both fallback states lead to NONE whether the next input comes or the timeout passes, so
        // they play once and stop.
        BladeCompat.COMBOS.register("battou_fallback", () -> ComboState.Builder.newInstance().startAndEnd(1816, 1859).speed(2.0F).priority(20).motionLoc(DefaultResources.ExMotionLocation).next(player -> ComboStateRegistry.NONE.getId()).nextOfTimeout(player -> ComboStateRegistry.NONE.getId()).build());
        BladeCompat.COMBOS.register("slashdim_fallback", () -> ComboState.Builder.newInstance().startAndEnd(1923, 1928).speed(0.5F).priority(20).motionLoc(DefaultResources.ExMotionLocation).next(player -> ComboStateRegistry.NONE.getId()).nextOfTimeout(player -> ComboStateRegistry.NONE.getId()).build());
        for (String name : NAMES) {
            ResourceLocation id = BladeCompat.id(name);
            int start;
            int end;
            float speed;
            // Frame range and speed come from the first matching branch, so order matters:
            // sabailou3 is tested before the startsWith check, and any unlisted name, such as
            // sakuya or sabailou1, falls to 400-459 at speed 1.0. Example: iai_speed starts with
            // iai and gets 1600-1659 at 1.2.
            if (name.equals("spear2")) {
                start = 2000;
                end = 2019;
                speed = 1.0F;
            } else if (name.equals("sabailou3") || name.equals("saxianshizhan2") || name.equals("slashdimension_old")) {
                start = 1923;
                end = 1928;
                speed = 0.4F;
            } else if (name.startsWith("iai") || name.equals("saxianshizhan3")) {
                start = 1600;
                end = 1659;
                speed = 1.2F;
            } else {
                start = 400;
                end = 459;
                speed = 1.0F;
            }
            // Each variable is assigned exactly once in the branches above, which keeps it
            // effectively final so the supplier lambda can capture it; the click action passes the
            // loop name into perform.
            BladeCompat.COMBOS.register(name, () -> ComboState.Builder.newInstance().startAndEnd(start, end).speed(speed).priority(20).motionLoc(DefaultResources.ExMotionLocation).next(player -> ComboStateRegistry.NONE.getId()).nextOfTimeout(player -> ComboStateRegistry.NONE.getId()).clickAction(player -> perform(name, player)).build());
            // The art resolves to the combo state with the same id and costs no proud soul here,
            // since perform charges its own cost through pay.
            BladeCompat.ARTS.register(name, () -> new SlashArts(player -> id).setComboStateSuper(player -> id).setProudSoulCost(0));
        }
    }

    /**
     * Returns the locked target if it is still valid and nearer than 30 blocks, otherwise sweeps
     * forward along the look direction; returns null when nothing is found, which perform treats
     * as a miss for most arts.
     */
    public static Entity findTarget(LivingEntity player, ISlashBladeState state) {
        Entity locked = state.getTargetEntity(player.m_9236_());
        if (validTarget(player, locked) && player.m_20270_(locked) < 30.0F) return locked;
        // Probes distances 2, 4, up to 18 (nine steps): the bounding box, widened by 2
        // horizontally and 0.25 vertically, is shifted by the normalized look vector times the
        // distance, and the first step holding any valid entity wins with its nearest one under 30
        // blocks.
        for (int distance = 2; distance < 20; distance += 2) {
            AABB bounds = player.m_20191_().m_82377_(2.0D, 0.25D, 2.0D).m_82383_(player.m_20154_().m_82541_().m_82490_(distance));
            Entity closest = null;
            float best = 30.0F;
            for (Entity candidate : player.m_9236_().m_6249_(player, bounds, entity -> validTarget(player, entity))) {
                float length = player.m_20270_(candidate);
                if (length < best) {
                    closest = candidate;
                    best = length;
                }
            }
            if (closest != null) return closest;
        }
        return null;
    }

    public static boolean validTarget(LivingEntity player, Entity target) {
        // Accepts only living, alive entities other than the user that are not spectators and not
        // allied with it; when both sides are players, the user's player check must also allow
        // harming the other.
        return target instanceof LivingEntity living && living.m_6084_() && target != player && !target.m_5833_() && !player.m_7307_(target) && (!(player instanceof Player self) || !(target instanceof Player other) || self.m_7099_(other));
    }

    public static void deflect(Entity deflector, Projectile projectile, float multiplier) {
        // Projectiles owned by the deflector are left alone. A hurting projectile that accepts the
        // hit reacts to it itself; anything else gets ten particles on the server and is removed.
        if (projectile.m_19749_() == deflector) return;
        if (projectile instanceof AbstractHurtingProjectile && deflector instanceof LivingEntity living && projectile.m_6469_(deflector.m_269291_().m_269333_(living), multiplier)) {
            return;
        }
        if (projectile.m_9236_() instanceof ServerLevel world) {
            RandomSource rand = projectile.m_9236_().f_46441_;
            float width = projectile.m_20205_();
            float height = projectile.m_20206_();
            // Each particle starts within plus or minus the width horizontally and up to the
            // height above the projectile, pulled back ten times its random velocity; a count of 0
            // makes the last arguments a direction and speed rather than a spread.
            for (int i = 0; i < 10; i++) {
                double vx = rand.m_188583_() * 0.02D;
                double vy = rand.m_188583_() * 0.02D;
                double vz = rand.m_188583_() * 0.02D;
                double px = projectile.m_20185_() + (rand.m_188501_() * width * 2.0F) - width - vx * 10.0D;
                double py = projectile.m_20186_() + (rand.m_188501_() * height) - vy * 10.0D;
                double pz = projectile.m_20189_() + (rand.m_188501_() * width * 2.0F) - width - vz * 10.0D;
                world.m_8767_(ParticleTypes.f_123759_, px, py, pz, 0, vx, vy, vz, 1.0D);
            }
        }
        projectile.m_146870_();
    }

    public static void spearTick(LivingEntity player, int age) {
        // Uses a 3-block cube centered on the user. Projectiles are deflected on every call, but
        // contact hits land only on even age values and only while the main hand holds a
        // SlashBlade item.
        AABB box = new AABB(player.m_20182_().m_82492_(1.5D, 1.5D, 1.5D), player.m_20182_().m_82520_(1.5D, 1.5D, 1.5D));
        for (Projectile projectile : player.m_9236_().m_6443_(Projectile.class, box, projectile -> projectile.m_19749_() != player)) {
            deflect(player, projectile, 1.0F);
        }
        if (age % 2 == 0 && player.m_21205_().m_41720_() instanceof ItemSlashBlade) {
            for (Entity victim : player.m_9236_().m_6249_(player, box, entity -> validTarget(player, entity))) melee(player, victim);
        }
    }

    private static void pay(LivingEntity player, ItemStack stack, ISlashBladeState state, int soul, int durability) {
        // Proud souls are spent only when enough are stored; otherwise the whole cost moves to
        // durability and no souls are taken. Example: with 20 souls, iai (cost 25, wear 10) takes
        // 10 durability and leaves the 20 souls.
        if (state.getProudSoulCount() >= soul) state.setProudSoulCount(state.getProudSoulCount() - soul);
        else stack.m_41622_(durability, player, ItemSlashBlade.getOnBroken(stack));
    }

    private static void effect(LivingEntity player, MobEffect effect, int ticks, int amplifier) {
        player.m_7292_(new MobEffectInstance(effect, ticks, amplifier, true, true));
    }

    private static void rush(LivingEntity player, double speed) {
        // Sets horizontal velocity from yaw and keeps the vertical part: at yaw 0 the motion is
        // (0, vy, speed), and a negative speed moves the user backward. The hurt-marked flag makes
        // the new velocity reach the client.
        double yaw = Math.toRadians(player.m_146908_());
        player.m_20334_(-Math.sin(yaw) * speed, player.m_20184_().f_82480_, Math.cos(yaw) * speed);
        player.f_19864_ = true;
    }

    private static void teleport(LivingEntity player, Entity target, boolean targetY) {
        // Moves to the target's X and Z; Y is the target's only when targetY is true, otherwise
        // the user's height is kept.
        player.m_6021_(target.m_20185_(), targetY ? target.m_20186_() : player.m_20186_(), target.m_20189_());
        player.f_19864_ = true;
    }

    private static void melee(LivingEntity player, Entity target) {
        AttackManager.doMeleeAttack(player, target, true, true);
    }

    private static void crit(ServerLevel world, LivingEntity player, Entity target) {
        // Players get the built-in critical-hit visual; other users get ten particles at half the
        // target's height instead.
        if (player instanceof Player self) self.m_5704_(target);
        else world.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() / 2.0D, target.m_20189_(), 10, 0.3D, 0.3D, 0.3D, 0.2D);
    }

    private static void spawnLargeExplode(ServerLevel world, Entity target) {
        double x = target.m_20185_();
        double y = target.m_20186_() + target.m_20206_();
        double z = target.m_20189_();
        // Three single particles at the top of the target, the later two offset by one block in X
        // and in Z.
        world.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        world.m_8767_(ParticleTypes.f_123812_, x + 1.0D, y + 1.0D, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        world.m_8767_(ParticleTypes.f_123812_, x, y + 0.5D, z + 1.0D, 1, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    private static void launch(Entity target) {
        // Replaces the target's whole velocity with 0.5 straight up, dropping any horizontal
        // motion.
        target.m_20334_(0.0D, 0.5D, 0.0D);
        target.f_19864_ = true;
    }

    public static void perform(String name, LivingEntity player) {
        // Runs only on the server and only when the main-hand stack exposes a blade state;
        // otherwise it returns without any cost.
        if (!(player.m_9236_() instanceof ServerLevel world)) return;
        ItemStack stack = player.m_21205_();
        Optional<ISlashBladeState> optional = stack.getCapability(ItemSlashBlade.BLADESTATE).resolve();
        if (optional.isEmpty()) return;
        ISlashBladeState state = optional.get();
        Entity target = findTarget(player, state);
        // Sabailou arts and spear2 need no target. Every other art without one plays its fallback
        // and returns before pay, so a miss costs nothing; saxianshizhan2 resets to NONE and
        // saxianshizhan3 only plays a sound.
        if (!name.startsWith("sabailou") && !name.equals("spear2") && target == null) {
            switch (name) {
                case "sakuya", "sakuya2" -> {
                    state.updateComboSeq(player, BATTOU_FALLBACK);
                    world.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
                case "iai" -> {
                    state.updateComboSeq(player, BATTOU_FALLBACK);
                    world.m_5594_(null, player.m_20183_(), SoundEvents.f_11704_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
                case "iai_speed" -> state.updateComboSeq(player, BATTOU_FALLBACK);
                case "saxianshizhan", "saxianshizhan4" -> {
                    state.updateComboSeq(player, SLASHDIM_FALLBACK);
                    world.m_5594_(null, player.m_20183_(), SoundEvents.f_11704_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
                case "saxianshizhan3" -> world.m_5594_(null, player.m_20183_(), SoundEvents.f_11704_, SoundSource.PLAYERS, 1.0F, 1.0F);
                case "saxianshizhan2" -> state.updateComboSeq(player, ComboStateRegistry.NONE.getId());
                case "slashdimension_old" -> state.updateComboSeq(player, SLASHDIM_FALLBACK);
            }
            return;
        }
        // Proud soul cost, 20 for any name not listed.
        int cost = switch (name) {
            case "sabailou1" -> 30;
            case "sabailou2" -> 60;
            case "sabailou3" -> 100;
            case "iai" -> 25;
            case "saxianshizhan4", "iai_speed" -> 50;
            default -> 20;
        };
        // Durability taken instead when souls fall short. sabailou3 uses one more than the maximum
        // damage, so paying it in durability is enough to break the blade.
        int wear = switch (name) {
            case "iai_speed", "sabailou2" -> 20;
            case "saxianshizhan4" -> 25;
            case "saxianshizhan", "saxianshizhan2", "saxianshizhan3" -> 15;
            case "sabailou3" -> stack.m_41776_() + 1;
            default -> 10;
        };
        pay(player, stack, state, cost, wear);
        // Enchantment level and attack amplifier scale the damage of spawned entities below; a
        // level of 0 leaves only the base damage.
        int level = EnchantmentHelper.m_44843_(Enchantments.f_44988_, stack);
        float amplifier = state.getAttackAmplifier();
        switch (name) {
            // Sabailou arts only give the user timed effects and never read the target, which may
            // be null here.
            case "sabailou1" -> effect(player, MobEffects.f_19596_, 1200, 1);
            case "sabailou2" -> {
                effect(player, MobEffects.f_19596_, 1200, 2);
                effect(player, MobEffects.f_19610_, 100, 3);
                effect(player, MobEffects.f_19600_, 1200, 1);
            }
            case "sabailou3" -> {
                effect(player, MobEffects.f_19605_, 80, 3);
                effect(player, MobEffects.f_19600_, 80, 1);
                effect(player, MobEffects.f_19608_, 80, 3);
                effect(player, MobEffects.f_19611_, 80, 3);
                effect(player, MobEffects.f_19601_, 10, 4);
            }
            case "spear2" -> {
                // Pushes harder on the ground than in the air, then hands 7 to startSpearRush.
                rush(player, player.m_20096_() ? 3.5D : 1.2249999999999999D);
                BladeCompat.startSpearRush(player, 7);
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            case "sakuya", "sakuya2" -> {
                // Example: amplifier 1.5 and level 3 give 5 + 1.5 × 1 = 6.5. On the ground sakuya
                // summons 6 swords and sakuya2 8; in the air sakuya fires 2 drives 90° apart,
                // while sakuya2 fires 4 at 45° on any footing and adds two cuts at the target's
                // middle when airborne.
                float damage = 5.0F + amplifier * (level / 3.0F);
                boolean enhanced = name.equals("sakuya2");
                if (player.m_20096_()) swords(player, target, damage, enhanced ? 8 : 6, state.getColorCode());
                if (!player.m_20096_() || enhanced) drives(player, damage, enhanced ? 4 : 2, enhanced ? 45 : 90, 2.0F, 20, state.getColorCode());
                if (enhanced && !player.m_20096_()) for (int i = 0; i < 2; i++) cut(player, target.m_20182_().m_82520_(0.0D, target.m_20206_() / 2.0F, 0.0D), damage + 3.0F, 20, 0x003333FF);
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            case "iai", "iai_speed" -> {
                // Four drives rolled 0°, 45°, 90° and 135°; iai fires them at speed 0.3 and
                // iai_speed at 2.0, with damage 2 + amplifier × level / 2.
                drives(player, 2.0F + amplifier * (level / 2.0F), 4, 45, name.equals("iai") ? 0.3F : 2.0F, 20, state.getColorCode());
                if (name.equals("iai_speed")) effect(player, MobEffects.f_19596_, 1200, 4);
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_11704_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            case "saxianshizhan" -> {
                // The teleport, dash, cut, hit and launch happen only on the ground; in the air
                // only the sound plays, though the cost was already paid.
                if (player.m_20096_()) {
                    teleport(player, target, true);
                    rush(player, 4.5D);
                    cut(player, target.m_20182_().m_82520_(0.0D, target.m_20206_() / 2.0F, 0.0D), 6.0F, 2, 0x00FFE4E1);
                    melee(player, target);
                    crit(world, player, target);
                    launch(target);
                }
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_11704_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            case "saxianshizhan2" -> {
                if (player.m_20096_()) {
                    teleport(player, target, false);
                    rush(player, 2.5D);
                }
                spawnLargeExplode(world, target);
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 0.5F, 1.0F);
                // Hits every valid entity in the target's widened box, the target itself included
                // when it passes validTarget.
                for (Entity victim : world.m_6249_(player, target.m_20191_().m_82377_(2.0D, 0.25D, 2.0D), entity -> validTarget(player, entity))) melee(player, victim);
                for (int i = 0; i < 4; i++) {
                    // Each offset is a random fraction plus an integer 0 to 3, applied equally to
                    // X and Z, so the cuts land along a diagonal up to four blocks from the
                    // target.
                    float offset = player.m_217043_().m_188501_() + player.m_217043_().m_188503_(4);
                    cut(player, target.m_20182_().m_82520_(offset, target.m_20206_() / 2.0F, offset), 1.0F + amplifier * (level / 5.0F), 20, 0x00FFE4E1);
                }
                // Ends with a backward push whether or not the user was on the ground.
                rush(player, -2.5D);
            }
            case "saxianshizhan3" -> {
                teleport(player, target, false);
                // In the air, horizontal velocity is kept and vertical set to -2.5, and the target
                // takes an extra hit before the shared cut and hit below.
                if (!player.m_20096_()) {
                    player.m_20256_(player.m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82520_(0.0D, -2.5D, 0.0D));
                    melee(player, target);
                }
                cut(player, target.m_20182_().m_82520_(0.0D, target.m_20206_() / 2.0F, 0.0D), 6.0F, 2, 0x00FFE4E1);
                melee(player, target);
                crit(world, player, target);
                launch(target);
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_11704_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            case "saxianshizhan4" -> {
                if (player.m_20096_()) {
                    // The dash comes before the swords spawn, and everything in this branch is
                    // skipped in the air.
                    rush(player, 12.5D);
                    swords(player, target, 4.0F + amplifier * (level / 3.0F), 10, state.getColorCode());
                    cut(player, target.m_20182_().m_82520_(0.0D, target.m_20206_() / 2.0F, 0.0D), 6.0F, 2, 0x00FFE4E1);
                    melee(player, target);
                    crit(world, player, target);
                    launch(target);
                }
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_11704_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            case "slashdimension_old" -> {
                spawnLargeExplode(world, target);
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 0.5F, 1.0F);
                for (Entity victim : world.m_6249_(player, target.m_20191_().m_82377_(2.0D, 0.25D, 2.0D), entity -> validTarget(player, entity))) melee(player, victim);
                // A single cut with lifetime 1 and damage 0.5 + amplifier × level / 5.
                cut(player, target.m_20182_().m_82520_(0.0D, target.m_20206_() / 2.0F, 0.0D), 0.5F + amplifier * (level / 5.0F), 1, 0x00FFFFFF);
            }
        }
    }

    private static void drives(LivingEntity player, float damage, int count, int angle, float speed, int lifetime, int color) {
        // Each drive starts at the user's position at half eye height with the user's yaw and
        // pitch and is shot along the look vector; roll is i × angle, so count 4 with angle 45
        // gives 0, 45, 90 and 135.
        for (int i = 0; i < count; i++) {
            WeldetroDriveEntity drive = new WeldetroDriveEntity(BladeCompat.DRIVE.get(), player.m_9236_());
            drive.setShooter(player);
            drive.setDamage(damage);
            drive.setColor(color);
            drive.m_7678_(player.m_20185_(), player.m_20186_() + player.m_20192_() / 2.0F, player.m_20189_(), player.m_146908_(), player.m_146909_());
            drive.setRotationRoll(i * angle);
            drive.setSpeed(speed);
            drive.setLifetime(lifetime);
            Vec3 direction = player.m_20154_();
            drive.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, speed, 0.0F);
            player.m_9236_().m_7967_(drive);
        }
    }

    private static void swords(LivingEntity player, Entity target, float damage, int count, int color) {
        for (int i = 0; i < count; i++) {
            WeldetroSummonedSword sword = new WeldetroSummonedSword(BladeCompat.SWORDS.get(), player.m_9236_());
            sword.setShooter(player);
            sword.setDamage(damage);
            sword.setColor(color);
            // configure gets 9 + 2i and the index, so six swords get 9, 11, 13, 15, 17 and 19.
            sword.configure(target, 9 + i * 2, i);
            player.m_9236_().m_7967_(sword);
        }
    }

    private static void cut(LivingEntity player, Vec3 pos, float damage, int lifetime, int color) {
        WeldetroCutEntity cut = new WeldetroCutEntity(BladeCompat.CUT.get(), player.m_9236_());
        cut.setShooter(player);
        cut.m_146884_(pos);
        cut.setDamage(damage);
        cut.setLifetime(lifetime);
        cut.setColor(color);
        player.m_9236_().m_7967_(cut);
    }
}
