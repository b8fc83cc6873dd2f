/*
 * Client-side hooks for the blade integration. During model baking it wraps the inventory model of
 * each weldetro ItemSlashBlade item in a BladeModel whose item overrides record the entity
 * rendering the stack. Key registration adds the empower key and also the client tick listener
 * that consumes its presses and calls BladeNetwork.toggle when the checks on the local player
 * pass. It also registers renderers for the three entity types created in BladeCompat, so those
 * registry objects must be filled before renderers runs.
 */
package weldetro.compat.blade;

import mods.flammpfeil.slashblade.client.renderer.entity.DriveRenderer;
import mods.flammpfeil.slashblade.client.renderer.entity.SummonedSwordRenderer;
import mods.flammpfeil.slashblade.client.renderer.model.BladeModel;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class BladeClient {
    /**
     * Entries whose inventory model is missing from the baked map are skipped, so put only ever
     * replaces an existing model under the same key and never adds one.
     */
    @SuppressWarnings("DataFlowIssue")
    public static void models(ModelEvent.ModifyBakingResult event) {
        ForgeRegistries.ITEMS.getEntries().forEach(entry -> {
            // Only weldetro items that are ItemSlashBlade are wrapped. Models of other items and
            // other namespaces are left as baked.
            if (!entry.getKey().m_135782_().m_135827_().equals("weldetro") || !(entry.getValue() instanceof ItemSlashBlade))
                return;
            var loc = new ModelResourceLocation(entry.getKey().m_135782_(), "inventory");
            var m = event.getModels().get(loc);
            if (m == null) return;
            // Each wrapped model gets its own overrides object, returned from m_7343_, so
            // resolving overrides on any wrapped blade goes through the anonymous class below.
            event.getModels().put(loc, new BladeModel(m, event.getModelBakery()) {
                // an Override that does nothing but set the user
                final ItemOverrides overrides = new ItemOverrides() {
                    @Override
                    public BakedModel m_173464_(BakedModel model, ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
                        // user is a field of BladeModel and is overwritten on every resolve, so it
                        // holds the entity of the most recently resolved stack, which may be null;
                        // the model itself is returned unchanged, so no model is swapped.
                        user = entity;
                        return model;
                    }
                };

                @Override
                public ItemOverrides m_7343_() {
                    return overrides;
                }
            });
        });
    }

    public static boolean isShiftDown() {
        return Screen.m_96638_();
    }

    // 86 is the V key
    private static final KeyMapping EMPOWER = new KeyMapping("key.weldetro.empower", 86, "key.categories.weldetro");

    public static Component empowerKeyName() {
        return EMPOWER.m_90863_();
    }

    /**
     * The tick listener is added here rather than separately, so tick only runs once keys has been
     * called, and a second call would add it twice and toggle twice per press.
     */
    public static void keys(RegisterKeyMappingsEvent event) {
        event.register(EMPOWER);
        MinecraftForge.EVENT_BUS.addListener(BladeClient::tick);
    }

    private static void tick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires in both phases; filtering to END makes the handler run once per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;
        var mc = Minecraft.m_91087_();
        // The loop runs until EMPOWER.m_90859_() returns false, so three presses queued in one
        // tick give three toggles when the checks pass; presses made while a check fails are still
        // drained and dropped.
        while (EMPOWER.m_90859_()) {
            //noinspection ConstantConditions
            if (mc.f_91074_ != null && mc.f_91080_ == null && mc.f_91074_.m_21205_().m_41720_() instanceof FluxBladeItem) {
                BladeNetwork.toggle();
            }
        }
    }

    public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(BladeCompat.CUT.get(), WeldetroSARenderer::new);
        event.registerEntityRenderer(BladeCompat.SWORDS.get(), SummonedSwordRenderer::new);
        event.registerEntityRenderer(BladeCompat.DRIVE.get(), DriveRenderer::new);
    }
}
