// Stand-in for Minecraft's RegistryAccess: a level's data registries, of which the code asks only for damage types.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
    private final Registry<DamageType> damageTypes = new Registry<>(RegistryAccess::damageType);

    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) { return (Registry<T>) damageTypes; }

    // A damage type is data: data/<namespace>/damage_type/<path>.json, and a missing one throws.
    private static DamageType damageType(ResourceKey<DamageType> key) {
        var id = key.m_135782_();
        var in = RegistryAccess.class.getResourceAsStream("/data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json");
        if (in == null) throw new IllegalStateException("Missing key in damage_type: " + id);
        try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new DamageType(JsonParser.parseReader(reader).getAsJsonObject().get("message_id").getAsString());
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
