/*
 * Loads the mod as a dedicated server with no other mods marked loaded, and checks that the plain
 * items still register while no item path contains "blade".
 */
package weldetro;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartWithoutSlashBladeTest {
    @Test
    void withoutSlashBladeNoBladeIsRegistered() throws Exception {
        Start.load(Dist.DEDICATED_SERVER);
        StartTest.assertDefinitionsRegistered();
        assertTrue(ForgeRegistries.ITEMS.getEntries().stream().noneMatch(entry -> entry.getKey().m_135782_().m_135815_().contains("blade")));
    }
}
