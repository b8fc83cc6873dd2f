/*
 * Sets up weldetro's SlashBlade integration on the common side: deferred registers for recipe
 * serializers, arts, combos, special effects, entity types and items, a blades.json metadata
 * object read at class initialisation, and game-bus listeners. register(bus) queues the items and
 * arts, attaches every deferred register to the mod bus, then adds the listeners. The SlashBlade
 * definition events use METADATA to cancel blades whose required mod is absent and to stamp
 * created blades with an attack amplifier and a WeldetroBlade tag. A weak set of spear users, kept
 * in step with WeldetroSpearTicks in persistent data, restricts the per-tick countdown to those
 * entities.
 */
package weldetro.compat.blade;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import mods.flammpfeil.slashblade.event.SlashBladeRegistryEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.combo.ComboState;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;
import mods.flammpfeil.slashblade.slasharts.SlashArts;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class BladeCompat {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPES = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "weldetro");
    public static final RegistryObject<RecipeSerializer<WeldetroBladeRecipe>> CRAFTING = RECIPES.register("blade_crafting", WeldetroBladeRecipe.Serializer::new);
    public static final RegistryObject<RecipeSerializer<WrapBladeRecipe>> WRAPPING = RECIPES.register("wrap_blade", WrapBladeRecipe.Serializer::new);

    public static final DeferredRegister<SlashArts> ARTS = DeferredRegister.create(SlashArts.REGISTRY_KEY, "weldetro");
    public static final DeferredRegister<ComboState> COMBOS = DeferredRegister.create(ComboState.REGISTRY_KEY, "weldetro");
    public static final DeferredRegister<SpecialEffect> SPECIAL_EFFECTS = DeferredRegister.create(SpecialEffect.REGISTRY_KEY, "weldetro");

    /**
     * Checked by BotaniaBladeCompat.tickStand to decide which blades on a stand may be repaired
     * from a mana pool.
     */
    public static final RegistryObject<SpecialEffect> MANA_REPAIR = SPECIAL_EFFECTS.register("mana_repair", () -> new SpecialEffect(1, true, false));

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "weldetro");
    public static final RegistryObject<EntityType<WeldetroCutEntity>> CUT = ENTITIES.register("sanhua", () -> EntityType.Builder.m_20704_(WeldetroCutEntity::new, MobCategory.MISC)
            .m_20699_(4, 4).m_20702_(10).m_20717_(1).m_20712_("weldetro:sanhua"));
    public static final RegistryObject<EntityType<WeldetroSummonedSword>> SWORDS = ENTITIES.register("blistering_sword", () -> EntityType.Builder.m_20704_(WeldetroSummonedSword::new, MobCategory.MISC)
            .m_20699_(0.5f, 0.5f).m_20702_(10).m_20717_(1).m_20712_("weldetro:blistering_sword"));
    public static final RegistryObject<EntityType<WeldetroDriveEntity>> DRIVE = ENTITIES.register("drive", () -> EntityType.Builder.m_20704_(WeldetroDriveEntity::new, MobCategory.MISC)
            .m_20699_(1, 2).m_20702_(10).m_20717_(1).m_20712_("weldetro:drive"));

    /**
     * Read once when the class initialises; a missing resource fails requireNonNull, a read error
     * becomes UncheckedIOException, and a root that is not an object fails getAsJsonObject, each
     * aborting class initialisation. Keys are blade definition names in string form.
     */
    public static final JsonObject METADATA = load();

    private static JsonObject load() {
        try (var r = new InputStreamReader(Objects.requireNonNull(BladeCompat.class.getResourceAsStream("/data/weldetro/blades.json")), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    @SuppressWarnings("removal")
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "weldetro");

    @SuppressWarnings("deprecation")
    public static void register(IEventBus bus) {
        // Each prefix gives an item "<prefix>_blade", for example "thw" registers thw_blade built
        // as new WeldetroBladeItem("thw"); the loop variable is captured per iteration, so each
        // supplier keeps its own prefix.
        for (var s : new String[]{"thw", "tls", "void", "xf"}) {
            ITEMS.register(s + "_blade", () -> new WeldetroBladeItem(s));
        }
        // Only unnamed_blade is constructed with false; model_blade and model_blade_1 get true.
        for (var s : new String[]{"unnamed_blade", "model_blade", "model_blade_1"}) {
            ITEMS.register(s, () -> new BasicBladeItem(!s.equals("unnamed_blade")));
        }
        ITEMS.register("rf_blade", FluxBladeItem::new);
        ITEMS.register("wrapped_blade", WrappedBladeItem::new);
        // eu_blade exists only when ic2 is loaded, so other code cannot assume that item is
        // present.
        if (ModList.get().isLoaded("ic2")) ITEMS.register("eu_blade", ElectricBladeItem::new);
        // Arts and all items are queued here, before the deferred registers are attached to the
        // bus below.
        WeldetroArts.register();
        RECIPES.register(bus);
        COMBOS.register(bus);
        ARTS.register(bus);
        SPECIAL_EFFECTS.register(bus);
        ENTITIES.register(bus);
        ITEMS.register(bus);
        BladeNetwork.register();
        MinecraftForge.EVENT_BUS.addListener(BladeCompat::beforeCreate);
        MinecraftForge.EVENT_BUS.addListener(BladeCompat::onCreate);
        MinecraftForge.EVENT_BUS.addListener(BladeCompat::onLivingTick);
        MinecraftForge.EVENT_BUS.addListener(BladeCompat::onEntityJoinLevel);
        // Entities whose persistent WeldetroTeleportBlockedUntil is at or after the current game
        // time cannot teleport; a value of 100 blocks teleports up to and including game time 100.
        MinecraftForge.EVENT_BUS.addListener((EntityTeleportEvent event) -> {
            var e = event.getEntity();
            // The check uses >=, so teleports are still cancelled on the tick equal to the stored
            // WeldetroTeleportBlockedUntil value.
            if (e.getPersistentData().m_128454_("WeldetroTeleportBlockedUntil") >= e.m_9236_().m_46467_())
                event.setCanceled(true);
        });
        // BotaniaBladeCompat touches Botania classes, so its listener is added only when botania
        // is loaded.
        if (ModList.get().isLoaded("botania"))
            MinecraftForge.EVENT_BUS.addListener(BotaniaBladeCompat::tickStand);
    }

    /**
     * A definition is cancelled only when its blades.json entry names a required_mod that is not
     * loaded, e.g. {"required_mod":"botania"} without Botania; definitions with no entry or no
     * required_mod pass. An entry that is not a JSON object makes getAsJsonObject throw.
     */
    private static void beforeCreate(SlashBladeRegistryEvent.Pre event) {
        var json = METADATA.get(event.getSlashBladeDefinition().getName().toString());
        if (json != null && json.getAsJsonObject().has("required_mod"))
            if (!ModList.get().isLoaded(json.getAsJsonObject().get("required_mod").getAsString()))
                event.setCanceled(true);
    }

    private static void onCreate(SlashBladeRegistryEvent.Post event) {
        var id = event.getSlashBladeDefinition().getName().toString();
        // Definitions missing from blades.json get neither the amplifier nor the WeldetroBlade
        // tag.
        if (!METADATA.has(id)) return;
        var obj = METADATA.getAsJsonObject(id);
        // After the amplifier is set, the whole state is serialised back into the bladeState tag
        // so the stack carries it; without the capability this step is skipped.
        event.getBlade().getCapability(ItemSlashBlade.BLADESTATE).ifPresent(state -> {
            if (obj.has("attack_amplifier"))
                state.setAttackAmplifier(obj.get("attack_amplifier").getAsFloat());
            event.getBlade().m_41784_().m_128365_("bladeState", state.serializeNBT());
        });
        // The tag is written even when the capability is absent, and holds the definition name
        // used as the METADATA key.
        event.getBlade().m_41784_().m_128359_("WeldetroBlade", id);
    }

    public static ResourceLocation id(String path) {
        return new ResourceLocation("weldetro", path);
    }

    /**
     * Weak keys let entities that are no longer referenced fall out of the set without an explicit
     * remove.
     */
    private static final Set<LivingEntity> SPEAR_USERS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /**
     * A duration of zero or less still writes the value but drops the entity from the set, so
     * onLivingTick stops processing it.
     */
    public static void startSpearRush(LivingEntity user, int duration) {
        user.getPersistentData().m_128405_("WeldetroSpearTicks", duration);
        if (duration > 0) SPEAR_USERS.add(user);
        else SPEAR_USERS.remove(user);
    }

    private static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // The set does not survive a reload. Entities joining on the server are re-added when
        // their saved WeldetroSpearTicks is still positive.
        if (event.getLevel().m_5776_()) return;
        // Only players, or other living entities whose checked item is an ItemSlashBlade, are
        // restored; any other entity keeps its stored ticks but is never counted down again.
        if (event.getEntity() instanceof LivingEntity e
                && (e instanceof Player || e.m_21205_().m_41720_() instanceof ItemSlashBlade)
                && e.getPersistentData().m_128451_("WeldetroSpearTicks") > 0) {
            SPEAR_USERS.add(e);
        }
    }

    /**
     * The countdown passes 8 minus the remaining ticks as the step: startSpearRush(e, 7) yields
     * steps 1 through 7 over seven ticks, the last one after the key is removed; a duration above
     * 8 gives negative steps at first, e.g. 10 starts at -2.
     */
    private static void onLivingTick(LivingEvent.LivingTickEvent event) {
        var e = event.getEntity();
        if (e.m_9236_().f_46443_) return;
        // The isEmpty test lets most ticks return before the synchronized contains lookup.
        if (SPEAR_USERS.isEmpty() || !SPEAR_USERS.contains(e)) return;

        int spear = e.getPersistentData().m_128451_("WeldetroSpearTicks");
        if (spear > 0) {
            if (spear == 1) {
                e.getPersistentData().m_128473_("WeldetroSpearTicks");
                SPEAR_USERS.remove(e);
            } else
                e.getPersistentData().m_128405_("WeldetroSpearTicks", spear - 1);
            WeldetroArts.spearTick(e, 8 - spear);
        } else SPEAR_USERS.remove(e);
    }
}
