// Stand-in for the game host starting the mod: marks the mods loaded, constructs the mod as Forge would,
// posts the registration events, loads the KubeJS plugins, and prints what was registered.
package host;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;

import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

import weldetro.Weldetro;

public final class Start {
    public static void load(Dist dist, String... mods) {
        ModList.get().loaded.addAll(List.of(mods));
        FMLEnvironment.dist = dist;
        // The game's own items are registered before any mod.
        Objects.requireNonNull(Items.f_41852_);
        var bus = new EventBus();
        FMLJavaModLoadingContext.get().modEventBus = bus;
        new Weldetro();
        // Unlike the Forge loader, load here posts only a RegisterEvent for each registry and, for
        // a client, the key-mapping and renderer events; no setup event such as
        // FMLCommonSetupEvent reaches the mod bus.
        for (var key : RegistryManager.ACTIVE.keys()) bus.post(new RegisterEvent(key));
        if (dist.isClient()) {
            bus.post(new RegisterKeyMappingsEvent());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
        }
    }

    public static RegisterRecipeSchemasEvent kubejs() throws Exception {
        var event = new RegisterRecipeSchemasEvent();
        try (var in = Start.class.getResourceAsStream("/kubejs.plugins.txt")) {
            for (var name : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\s+")) {
                if (!name.isEmpty()) ((KubeJSPlugin) Class.forName(name).getDeclaredConstructor().newInstance()).registerRecipeSchemas(event);
            }
        }
        return event;
    }

    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT, "slashblade", "kubejs", "botania", "ic2");
        for (var key : RegistryManager.ACTIVE.keys()) {
            System.out.println(key.m_135782_() + ":");
            RegistryManager.ACTIVE.getRegistry(key).getEntries().forEach(e -> {
                if (e.getKey().m_135782_().m_135827_().equals("weldetro")) System.out.println("  " + e.getKey().m_135782_());
            });
        }
        kubejs().namespaces.forEach((namespace, schemas) -> schemas.schemas.forEach((name, schema) ->
                System.out.println("kubejs schema " + namespace + ":" + name + " " + schema.keys)));
    }
}
