/*
 * Checks that starting the mod registers every item named in the bundled data files.
 */
package weldetro;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {
    static JsonElement json(String name) throws Exception {
        // Reads a JSON file from /data/weldetro/ on the test classpath; a missing file gives a
        // null stream, and the reader's constructor then throws.
        try (var reader = new InputStreamReader(StartTest.class.getResourceAsStream("/data/weldetro/" + name))) {
            return JsonParser.parseReader(reader);
        }
    }

    static void assertDefinitionsRegistered() throws Exception {
        for (var definition : json("items.json").getAsJsonArray()) {
            assertNotNull(Weldetro.item(definition.getAsJsonObject().get("id").getAsString()), definition.toString());
        }
    }

    @Test
    void startRegistersAnItemForEveryDefinitionAndEveryBlade() throws Exception {
        // Touching Host runs its static initializer, which loads the mod before the registries are
        // read.
        Host.item("tea");
        assertDefinitionsRegistered();
        for (var blade : json("blades.json").getAsJsonObject().keySet()) {
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation(blade)), blade);
        }
    }
}
