/*
 * Tests the SlashBlade client hooks: the empower key sending a flux blade toggle, the wrapping of
 * weldetro blade models, renderer registration on the mod bus, and how WeldetroSARenderer draws
 * the cut entity. The static block calls Host first, so Host's class is initialised before any
 * test.
 */
package weldetro;

import static mods.flammpfeil.slashblade.client.renderer.util.BladeRenderState.drawn;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import mods.flammpfeil.slashblade.client.renderer.model.*;
import mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.entity.EntityRendererProvider.Context;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;

import weldetro.compat.blade.*;

class BladeClientTest {
    static {
        Host.item("tea");
    }

    /**
     * Returns the posted event so the caller can read what the handlers left on it.
     */
    private static <T extends Event> T post(T event) {
        FMLJavaModLoadingContext.get().modEventBus.post(event);
        return event;
    }

    private static ModelResourceLocation inventory(String id) {
        return new ModelResourceLocation(new ResourceLocation(id), "inventory");
    }

    @Test
    void empowerKeyTogglesTheHeldFluxBladeOnTheServer() {
        // The first registered key mapping is taken as the empower key.
        var key = post(new RegisterKeyMappingsEvent()).mappings.get(0);
        var client = new LocalPlayer(new ClientLevel(), new GameProfile(null, "Smith"));
        Minecraft.m_91087_().f_91074_ = client;
        var server = Host.stack("rf_blade");
        server.m_41784_().m_128405_("Energy", 9000);
        SimpleChannel.sender = Host.player(new ServerLevel(), server);
        // Four passes: no screen or an open screen, each with the flux blade or tea in the
        // client's main hand. The server blade must stay empowered after every pass, so only one
        // pass may send a toggle; a second toggle would switch it off again.
        for (var screen : new Screen[]{null, new Screen()}) for (var held : new String[]{"rf_blade", "tea"}) {
            Minecraft.m_91087_().f_91080_ = screen;
            client.m_21008_(InteractionHand.MAIN_HAND, Host.stack(held));
            key.presses = 1;
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            assertTrue(FluxBladeItem.empowered(server));
        }
    }

    @Test
    void wrapsWeldetroBladeModelsAndRegistersRenderers() {
        BakedModel plain = ItemOverrides::new;
        var models = new HashMap<ResourceLocation, BakedModel>();
        // A weldetro blade and a plain item both start with the same model, so only the blade's
        // entry should be replaced.
        for (var id : new String[]{"weldetro:rf_blade", "weldetro:tea"}) models.put(inventory(id), plain);
        post(new ModelEvent.ModifyBakingResult(models, new ModelBakery()));
        var blade = (BladeModel) models.get(inventory("weldetro:rf_blade"));
        var zombie = EntityType.f_20501_.m_20615_(new ClientLevel());
        // Resolving an override with an entity records that entity as the model's user.
        blade.m_7343_().m_173464_(blade, null, null, zombie, 0);
        assertSame(zombie, blade.user);
        assertSame(plain, models.get(inventory("weldetro:tea")));
        assertFalse(models.containsKey(inventory("weldetro:thw_blade")));
        var renderers = post(new EntityRenderersEvent.RegisterRenderers()).renderers;
        assertEquals(3, renderers.size());
        assertInstanceOf(WeldetroSARenderer.class, renderers.get(BladeCompat.CUT.get()).m_174009_(new Context()));
    }

    /**
     * Optionally installs a model at MODEL_LOCATION, where it stays for later calls. Then renders
     * one cut entity aged 5 into a fresh draw log and returns its seed for the expected wind
     * colours.
     */
    private static int render(WavefrontObject model) {
        if (model != null) BladeModelManager.getInstance().models.put(WeldetroSARenderer.MODEL_LOCATION, model);
        var cut = BladeCompat.CUT.get().m_20615_(new ClientLevel());
        cut.f_19797_ = 5;
        drawn.clear();
        new WeldetroSARenderer(new Context()).m_7392_(cut, 0, 0, new PoseStack(), null, 0);
        return cut.getSeed();
    }

    @Test
    void cutDrawsFadingLayersRipplesAndWind() {
        int seed = render(null);
        // age 5 of 10: alpha 0.4 * 255 * sin(pi / 4), hue turned, brightness 0.2; then 3 ripples
        int[] colors = {0x4833330A, 0x4033330A, 0x2033330A, 0x6033330A};
        // Draws 0 to 4 are the layers and 5 to 7 the ripples; the layer alpha 0x48 comes from 0.4
        // * 255 * 0.707, about 72.1, cut to 72.
        for (int i = 0; i < 8; i++) assertEquals(colors[Math.max(0, i - 4)], drawn.get(i).color());
        assertEquals("wind", drawn.get(8).part());
        for (int i = 0; i < 5; i++) assertEquals((0xFF & (int) Math.min(0, 255 * Math.sin(Math.PI * ((5 + seed + 7 * i) % 28) / 14) * Math.sin(Math.PI / 4))) << 24 | 0x3333FF, drawn.get(8 + i).color());
        // A model with only a base part gives the eight layer and ripple draws and no wind.
        render(new WavefrontObject("base"));
        assertEquals(8, drawn.size());
        // no base: falls back
        render(new WavefrontObject("wind"));
        assertEquals(8, drawn.size());
    }
}
