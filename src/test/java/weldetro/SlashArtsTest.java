/*
 * Tests the blade's slash arts and the entities they spawn, in a ServerLevel the test steps by
 * hand. Each test instance starts with a level and a player holding "thw_blade". The helpers
 * spawn, tick, run and sword place and advance entities, and state reads the blade state of
 * whatever the player field holds. perform follows the art's own path: the art picks a combo for
 * the player and that combo's click action runs. The tests therefore observe souls, durability,
 * combo ids and spawned entities rather than calling the arts directly.
 */
package weldetro;

import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;
import static weldetro.compat.blade.BladeCompat.*;
import static weldetro.compat.blade.WeldetroArts.*;

import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.ComboStateRegistry;
import mods.flammpfeil.slashblade.registry.combo.ComboState;
import mods.flammpfeil.slashblade.slasharts.SlashArts;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.Test;

import weldetro.compat.blade.WeldetroDriveEntity;
import weldetro.compat.blade.WeldetroSummonedSword;

class SlashArtsTest {
    ServerLevel level = new ServerLevel();
    Player player = Host.player(level, Host.stack("thw_blade"));

    <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        var entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    <T> List<T> all(Class<T> type) {
        // Filters by runtime class, so subclasses count too, and the list is a snapshot that does
        // not follow later spawns.
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    void tick(Entity entity, int times) {
        for (int i = 0; i < times; i++) level.m_8647_(entity);
    }

    void run(int ticks) {
        // Each loop steps the whole level once, passing a supplier that always answers true; tick
        // instead advances a single entity.
        for (int i = 0; i < ticks; i++) level.m_8793_(() -> true);
    }

    ISlashBladeState state() {
        // resolve().get() throws if the main-hand stack has no blade state, so a test fails at
        // once when the held stack changes.
        return player.m_21205_().getCapability(ItemSlashBlade.BLADESTATE).resolve().get();
    }

    // The host's path: the art, its combo, the combo's click action.
    void perform(String name) {
        var combo = RegistryManager.ACTIVE.getRegistry(SlashArts.REGISTRY_KEY).getValue(id(name)).comboState.apply(player);
        RegistryManager.ACTIVE.getRegistry(ComboState.REGISTRY_KEY).getValue(combo).clickAction(player);
    }

    WeldetroSummonedSword sword(Entity target, int delay) {
        var sword = SWORDS.get().m_20615_(level);
        sword.setShooter(player);
        sword.configure(target, delay, 0);
        level.m_7967_(sword);
        return sword;
    }

    @Test
    void eachArtFallsBackWithoutATargetAndWithOnePaysSoulThenDurability() {
        // costs and spawned are read at the same index as NAMES, so each needs at least
        // NAMES.length entries. spawned counts what an art adds besides the player and the zombie.
        int[] costs = {20, 20, 20, 30, 20, 60, 50, 20, 100, 25, 20, 20, 50};
        int[] spawned = {6, 0, 1, 0, 4, 0, 11, 1, 0, 4, 1, 12, 4};
        for (int i = 0; i < NAMES.length; i++) {
            var name = NAMES[i];
            // Each art gets a fresh level and player, and state() follows the reassigned field.
            level = new ServerLevel();
            player = Host.player(level, Host.stack("thw_blade"));
            player.onGround = true;
            var stack = player.m_21205_();
            state().setProudSoulCount(costs[i]);
            perform(name);
            // Without a target, the sabailou arts and spear2 still run and spend their whole cost.
            // The saxianshizhan 2 and 3 arts end in NONE but keep their souls. The sakuya and iai
            // arts fall back to the battou combo, and the rest fall back to the slashdim one.
            boolean runs = name.startsWith("sabailou") || name.equals("spear2");
            var combo = name.startsWith("sakuya") || name.startsWith("iai") ? BATTOU_FALLBACK
                    : runs || name.matches("saxianshizhan[23]") ? ComboStateRegistry.NONE.getId() : SLASHDIM_FALLBACK;
            assertEquals(combo, state().getComboSeq(), name);
            assertEquals(runs ? 0 : costs[i], state().getProudSoulCount(), name);

            // With a zombie four blocks along z, each art must find a target, spend every soul and
            // leave spawned[i] + 2 entities.
            spawn(f_20501_, 0, 0, 4);
            state().setProudSoulCount(costs[i]);
            perform(name);
            assertEquals(0, state().getProudSoulCount(), name);
            assertEquals(spawned[i] + 2, level.entities.size(), name);
            int wear = stack.m_41773_();
            // A third use with no souls left must either break the blade or add at least 10
            // damage.
            perform(name);
            assertTrue(state().isBroken() || stack.m_41773_() - wear >= 10, name);
        }
    }

    @Test
    void targetIsTheLockedOneWithinThirtyBlocksElseTheNearestInTheFirstBoxAhead() {
        // The zombie at (1,0,5) lies nearer the origin than the one at (0,0,6); the locked one at
        // z = -29 sits behind, inside thirty blocks.
        spawn(f_20501_, 0, 0, 6);
        var near = spawn(f_20501_, 1, 0, 5);
        var locked = spawn(f_20501_, 0, 0, -29);
        state().setTargetEntityId(locked);
        assertSame(locked, findTarget(player, state()));
        // At z = -30 the locked zombie no longer counts, so the nearer zombie ahead is chosen.
        locked.m_6034_(0, 0, -30);
        assertSame(near, findTarget(player, state()));
    }

    @Test
    void spearRushesDeflectsStrikesOnEvenStepsForSevenTicksAndResumesOnJoin() {
        player.onGround = true;
        var zombie = spawn(f_20501_, 0, 0, 1);
        var arrow = spawn(f_20548_, 1, 0, 0);
        perform("spear2");
        assertEquals(3.5, player.m_20184_().f_82481_);
        // Eight player ticks deflect the arrow and take the zombie from 20 to 8 health.
        tick(player, 8);
        assertTrue(arrow.m_213877_());
        assertEquals(8, zombie.m_21223_());
        var rusher = f_20501_.m_20615_(level);
        rusher.m_21008_(InteractionHand.MAIN_HAND, Host.stack("thw_blade"));
        // A zombie holding the blade with WeldetroSpearTicks at 2 resumes the rush when it joins
        // the level, and its single tick strikes for 4 more.
        rusher.getPersistentData().m_128405_("WeldetroSpearTicks", 2);
        level.m_7967_(rusher);
        tick(rusher, 1);
        assertEquals(4, zombie.m_21223_());
    }

    @Test
    void iaiWithATargetFiresFourRolledDrivesAtItsSpeedAndDamage() {
        player.m_21205_().m_41663_(Enchantments.f_44988_, 1);
        state().setAttackAmplifier(4);
        var zombie = spawn(f_20501_, 0, 0, 1);
        perform("iai");
        var drives = all(WeldetroDriveEntity.class);
        assertEquals(List.of(0F, 45F, 90F, 135F), drives.stream().map(d -> d.getRotationRoll()).toList());
        for (var drive : drives) {
            // Each drive moves at 0.3 blocks per tick and is ticked once; together they take the
            // zombie from 20 to 16.
            assertEquals(0.3, drive.m_20184_().m_82553_(), 1e-6);
            tick(drive, 1);
        }
        assertEquals(16, zombie.m_21223_());
    }

    @Test
    void cutSoundsDeflectsHitsEverySecondTickPushesBlocksTeleportSavesAndEndsAtItsLifetime() {
        var cut = CUT.get().m_20615_(level);
        cut.setShooter(player);
        cut.setLifetime(10);
        level.m_7967_(cut);
        var arrow = spawn(f_20548_, 0, 0, 1);
        var zombie = spawn(f_20501_, 1, 0, 0);
        var enderman = spawn(f_20566_, -1, 0, 0);
        // Nine of the ten lifetime ticks deflect the arrow and push the zombie beside the cut to a
        // z speed of 0.5.
        tick(cut, 9);
        assertTrue(arrow.m_213877_());
        assertEquals(0.5, zombie.m_20184_().f_82481_);
        var loaded = CUT.get().m_20615_(level);
        // The reloaded copy is never added to the level; it only checks that the owner and the age
        // of 9 survive the tag.
        loaded.m_20258_(cut.m_20240_(new CompoundTag()));
        assertSame(player, loaded.m_19749_());
        assertEquals(9, loaded.f_19797_);
        assertFalse(cut.m_213877_());
        player.m_21205_().m_41663_(Enchantments.f_44989_, 2);
        // The tenth tick, after the blade gains an enchantment, ends the cut. After it the
        // zombie's z speed is -1.0, three sounds are recorded and the blade has 10 damage.
        tick(cut, 1);
        assertTrue(cut.m_213877_());
        assertEquals(-1.0, zombie.m_20184_().f_82481_);
        assertEquals(3, level.sounds.size());
        assertEquals(10, player.m_21205_().m_41773_());
        level.gameTime = 200;
        assertFalse(enderman.m_32543_(9, 0, 9));
        level.gameTime = 201;
        assertTrue(enderman.m_32543_(9, 0, 9));
    }

    @Test
    void sakuyaSwordsOrbitInTheirSlotsReleaseInTurnHitStunAndStickThroughSaveLoad() {
        player.onGround = true;
        var zombie = spawn(f_20501_, 0, 0, 4);
        // At 100 health the zombie outlives every sword, so the total shows: it ends at 67.5,
        // which is 32.5 damage.
        zombie.maxHealth = 100;
        zombie.m_21153_(100);
        player.getPersistentData().m_128356_("SB.BSHOLDLIMIT", 2);
        perform("sakuya");
        var swords = all(WeldetroSummonedSword.class);
        run(12);
        assertEquals(6, swords.stream().map(s -> s.m_20185_() + " " + s.m_20186_()).distinct().count());
        assertEquals(1, swords.stream().filter(WeldetroSummonedSword::hasFired).count());
        run(62);
        var first = swords.get(0);
        assertSame(zombie, first.getHitEntity());
        assertTrue(zombie.getPersistentData().m_128441_("StunTimeout"));
        var loaded = SWORDS.get().m_20615_(level);
        // The loaded copy replaces the first sword, which is discarded, and must stay stuck for
        // 149 more ticks and go on the 150th.
        loaded.m_20258_(first.m_20240_(new CompoundTag()));
        first.m_146870_();
        level.m_7967_(loaded);
        run(149);
        assertFalse(loaded.m_213877_());
        run(1);
        assertTrue(loaded.m_213877_());
        assertEquals(67.5, zombie.m_21223_());
    }

    @Test
    void swordBurstsOnDeflectBlockOrTimeoutStunningBystanders() {
        var zombie = spawn(f_20501_, 0.8, 0, 10);
        var arrow = spawn(f_20548_, 0.8, 1.6, 0);
        var sheep = spawn(f_20520_, 0.8, 0, -1);
        level.m_7731_(new BlockPos(0, 1, 0), Blocks.f_50080_.m_49966_(), 3);
        var deflecting = sword(zombie, 20);
        var blocked = sword(zombie, 20);
        // Both swords aim at the zombie ten blocks along z with a delay of 20, and game time 21 is
        // past it.
        level.gameTime = 21;
        // The first sword bursts within two ticks as the arrow is deflected. The second survives
        // ten ticks and bursts on the eleventh, leaving the sheep at 18 health and stunned.
        tick(deflecting, 2);
        assertTrue(arrow.m_213877_() && deflecting.m_213877_());
        tick(blocked, 10);
        assertFalse(blocked.m_213877_());
        tick(blocked, 1);
        assertTrue(blocked.m_213877_());
        assertEquals(18, sheep.m_21223_());
        assertTrue(sheep.getPersistentData().m_128441_("StunTimeout"));
        var lost = sword(zombie, 0);
        tick(lost, 1);
        // Once its target is discarded, the sword with no delay lasts 29 more ticks and bursts on
        // the 30th.
        zombie.m_146870_();
        tick(lost, 29);
        assertFalse(lost.m_213877_());
        tick(lost, 1);
        assertTrue(lost.m_213877_());
    }
}
