/*
 * Tests the "rf_blade" item's energy economy by calling its item methods directly on a fresh
 * ServerLevel, with a player from Host holding the stack. Energy sits in the stack's "Energy" tag.
 * The tests either write that tag directly or fill it through the ENERGY capability. The
 * statically imported toggle empowers the blade, paying a startup cost and buying rank points with
 * what is left. Each test then checks stored energy, the player's rank points, hit damage on a
 * zombie, or the sounds the level records.
 */
package weldetro;

import static net.minecraftforge.common.capabilities.ForgeCapabilities.ENERGY;
import static org.junit.jupiter.api.Assertions.*;
import static weldetro.compat.blade.FluxBladeItem.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.ComboStateRegistry;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;

class FluxBladeTest {
    @Test
    void chargedBladeEmpowersAndHitsForRankDamage() {
        var stack = Host.stack("rf_blade");
        var player = Host.player(new ServerLevel(), stack);
        player.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).orElse(null).setRankPoint(600);
        // With simulate false all 20,000 is stored, so the toggle's whole cost shows as 20,000 -
        // 15,400 = 4,600.
        stack.getCapability(ENERGY).orElse(null).receiveEnergy(20_000, false);
        toggle(player, stack);
        // rank C: startup 1000 * 4 + 2 * 300 for 900 points; then rank S hits 5 for 3200
        assertEquals(15_400, energy(stack));
        assertEquals(ComboStateRegistry.COMBO_C.getId(), stack.getCapability(ItemSlashBlade.BLADESTATE).orElse(null).getComboSeq());
        var zombie = EntityType.f_20501_.m_20615_(player.m_9236_());
        // The hit goes through the item's hurt-enemy hook: 15,400 - 12,200 = 3,200 is charged, and
        // the zombie drops from 20 to 15.
        stack.m_41720_().m_7579_(stack, zombie, player);
        assertEquals(15, zombie.m_21223_());
        assertEquals(12_200, energy(stack));
    }

    @Test
    void rankRefillTakesOnlyWhatIsLeftAfterTheStartupCost() {
        var stack = Host.stack("rf_blade");
        var player = Host.player(new ServerLevel(), stack);
        stack.m_41784_().m_128405_("Energy", 1500);
        toggle(player, stack);
        // startup 1000 leaves 500, which pays 250 units: 750 points
        assertEquals(750, player.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).orElse(null).getRankPoint(0));
        assertEquals(0, energy(stack));
    }

    @Test
    void energyIntakeBarRunningCostAndUnpaidHit() {
        var level = new ServerLevel();
        var stack = Host.stack("rf_blade");
        var player = Host.player(level, stack);
        stack.m_41784_().m_128405_("Energy", 3_990_000);
        // The simulated receive of 50,000 accepts only 10,000 while 3,990,000 is stored, and
        // leaves the stored amount as it was.
        assertEquals(10_000, stack.getCapability(ENERGY).orElse(null).receiveEnergy(50_000, true));
        stack.m_41784_().m_128405_("Energy", 2_000_000);
        // Shift is held while the bar width is read, and 2,000,000 stored gives a width of 7.
        Screen.shiftDown = true;
        assertEquals(7, stack.m_41720_().m_142158_(stack));
        stack.m_41784_().m_128405_("Energy", 250);
        stack.m_41784_().m_128379_("Empowered", true);
        // Ten inventory ticks, at game times 10 through 19, take 100 of the 250 while the blade is
        // empowered.
        for (level.gameTime = 10; level.gameTime < 20; level.gameTime++) stack.m_41720_().m_6883_(stack, level, player, 0, true);
        assertEquals(150, energy(stack));
        // rank D asks 200
        player.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).orElse(null).setRankPoint(300);
        var zombie = EntityType.f_20501_.m_20615_(level);
        // Only 150 is stored, so the 200 that rank asks is not paid: the zombie keeps all 20
        // health and the blade drops out of empowered.
        stack.m_41720_().m_7579_(stack, zombie, player);
        assertEquals(20, zombie.m_21223_());
        assertFalse(stack.m_41784_().m_128471_("Empowered"));
    }

    @Test
    void toggleWithoutEnergyOrBrokenOnlyPlaysASound() {
        var level = new ServerLevel();
        var stack = Host.stack("rf_blade");
        var player = Host.player(level, stack);
        toggle(player, stack);
        stack.m_41784_().m_128405_("Energy", 500);
        stack.getCapability(ItemSlashBlade.BLADESTATE).orElse(null).setBroken(true);
        toggle(player, stack);
        // The first toggle has no energy and the second has a broken blade, and each adds exactly
        // one sound.
        assertEquals(List.of(SoundEvents.f_11871_, SoundEvents.f_12209_.m_203334_()), level.sounds);
    }
}
