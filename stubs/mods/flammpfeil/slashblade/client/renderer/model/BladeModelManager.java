// Stand-in for SlashBlade's OBJ model cache: models read from the resources, else the default.
package mods.flammpfeil.slashblade.client.renderer.model;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject;

import net.minecraft.resources.ResourceLocation;

public class BladeModelManager {
    private static final BladeModelManager INSTANCE = new BladeModelManager();

    public final Map<ResourceLocation, WavefrontObject> models = new HashMap<>();
    public final WavefrontObject defaultModel = new WavefrontObject();

    public static BladeModelManager getInstance() {
        return INSTANCE;
    }

    public WavefrontObject getModel(ResourceLocation location) {
        return models.computeIfAbsent(location, this::load);
    }

    // Only the group names ("g" lines) are kept.
    private WavefrontObject load(ResourceLocation location) {
        // Reads from the classpath here; SlashBlade's manager loads through the game's resource
        // manager.
        try (var in = BladeModelManager.class.getResourceAsStream("/assets/" + location.m_135827_() + "/" + location.m_135815_())) {
            if (in == null) return defaultModel;
            return new WavefrontObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).lines()
                    .filter(line -> line.startsWith("g ")).map(line -> line.substring(2).trim()).toArray(String[]::new));
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
