// Stand-in for SlashBlade's OBJ model cache: loaded models, else the default.
package mods.flammpfeil.slashblade.client.renderer.model;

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
        return models.getOrDefault(location, defaultModel);
    }
}
