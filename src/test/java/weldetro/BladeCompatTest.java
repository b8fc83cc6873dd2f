/*
 * Tests the SlashBlade integration: named blade definitions, the rules of each blade kind, and the
 * electric blade with and without an electric item manager. It also covers mana repair on a blade
 * stand, plain and wrapped blades, both recipe serializers and the KubeJS schemas. The helpers
 * build blades, read blade state, rarity and tooltips, and craft through a serializer on a 3x3
 * grid. withoutIc2 hides the ic2 mod for one check.
 */
package weldetro;

import static net.minecraft.world.effect.MobEffects.f_19613_;
import static org.junit.jupiter.api.Assertions.*;
import static weldetro.compat.blade.BladeCompat.*;

import com.google.gson.JsonParser;
import java.util.List;

import host.Start;
import ic2.api.item.*;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.entity.BladeStandEntity;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;
import thaumcraft.api.IWarpingGear;
import vazkii.botania.common.block.block_entity.mana.ManaPoolBlockEntity;

class BladeCompatTest {
    private static final String KEY = "key:{S:{item:'weldetro:thw_blade'},I:{item:'weldetro:proud_void_ingot'}},blade:'weldetro:";

    private static ItemStack named(String id) { return new SlashBladeDefinition(id(id)).getBlade(); }

    /**
     * Null when the stack has no blade state.
     */
    private static ISlashBladeState state(ItemStack stack) { return stack.getCapability(ItemSlashBlade.BLADESTATE).orElse(null); }

    private static Rarity rarity(ItemStack stack) { return stack.m_41720_().m_41460_(stack); }

    private static List<Component> tooltip(ItemStack stack) {
        var lines = new java.util.ArrayList<Component>();
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.f_256752_);
        return lines;
    }

    /**
     * Stacks fill grid slots from 0 in order, the recipe must match, and the assembled stack is
     * returned.
     */
    private static ItemStack craft(RecipeSerializer<? extends ShapedRecipe> serializer, String json, ItemStack... stacks) {
        var recipe = serializer.m_6729_(id("test"), JsonParser.parseString(json).getAsJsonObject());
        var grid = new TransientCraftingContainer(null, 3, 3);
        for (int i = 0; i < stacks.length; i++) grid.m_6836_(i, stacks[i]);
        assertTrue(recipe.m_5818_(grid, null));
        return recipe.m_5874_(grid, null);
    }

    /**
     * The ic2 id is added back in finally, so a failing check still restores it.
     */
    private static void withoutIc2(Runnable check) {
        ModList.get().loaded.remove("ic2");
        try {
            check.run();
        } finally {
            ModList.get().loaded.add("ic2");
        }
    }

    @Test
    void namedBladesFollowBladesJson() {
        var thw = named("thw_blade");
        assertEquals(List.of("weldetro:thw_blade", 2.0F), List.of(thw.m_41783_().m_128461_("WeldetroBlade"), state(thw).getAttackAmplifier()));
        // The tea definition yields no tag. The electric blade exists while ic2 is loaded but is
        // empty without it, unlike thw_blade.
        assertEquals(List.of(false, false), List.of(named("tea").m_41782_(), named("eu_blade").m_41619_()));
        withoutIc2(() -> assertEquals(List.of(true, false), List.of(named("eu_blade").m_41619_(), named("thw_blade").m_41619_())));
    }

    @Test
    void eachKindKeepsItsRules() {
        var level = new ServerLevel();
        var smith = Host.player(level, ItemStack.f_41583_);
        var thw = Host.stack("thw_blade");
        var tls = Host.stack("tls_blade");
        var voidBlade = Host.stack("void_blade");
        var item = voidBlade.m_41720_();
        for (var stack : List.of(thw, tls)) stack.m_41720_().m_7836_(stack, level, smith);
        assertEquals("blades.crafter: Smith", tooltip(thw).get(0).getString());
        // The tls blade shows a fixed crafter key instead of the player who crafted it. The void
        // blade, never passed to m_7836_, has one tooltip line.
        assertEquals("blades.crafter: the_last_smith.name", tooltip(tls).get(0).getString());
        assertEquals(1, tooltip(voidBlade).size());
        assertEquals(List.of(2, 0), List.of(((IWarpingGear) item).getWarp(voidBlade, smith), ((IWarpingGear) thw.m_41720_()).getWarp(thw, smith)));
        assertEquals(Rarity.RARE, rarity(thw));
        thw.m_41663_(Enchantments.f_44988_, 1);
        // Enchanting lifts the thw blade from rare to epic.
        assertEquals(Rarity.EPIC, rarity(thw));
        var attacker = Host.player(level, voidBlade);
        var zombie = new Zombie(EntityType.f_20501_, level);
        // The second argument of m_7579_ is the entity hit: with pvp off the effect lands on the
        // zombie but not on the player.
        level.m_7654_().pvp = false;
        item.m_7579_(voidBlade, smith, attacker);
        item.m_7579_(voidBlade, zombie, attacker);
        assertEquals(List.of(false, true), List.of(smith.m_21023_(f_19613_), zombie.m_21023_(f_19613_)));
        // With pvp on the player gets the effect, while a hit by the thw blade leaves its target
        // without it.
        level.m_7654_().pvp = true;
        item.m_7579_(voidBlade, smith, attacker);
        thw.m_41720_().m_7579_(thw, attacker, zombie);
        assertEquals(List.of(true, false), List.of(smith.m_21023_(f_19613_), attacker.m_21023_(f_19613_)));
        // Twenty ticks of the player holding the void blade leave it at damage 2.
        for (int i = 0; i < 20; i++) level.m_8647_(attacker);
        assertEquals(2, voidBlade.m_41773_());
        var ingot = Host.stack("proud_void_ingot");
        // Once the ingot is in the void ingot tag, the void blade takes it as a repair item and
        // the thw blade does not.
        ingot.m_41720_().tags.add(ItemTags.create(new ResourceLocation("forge:ingots/void")));
        assertTrue(item.m_6832_(voidBlade, ingot));
        assertFalse(thw.m_41720_().m_6832_(thw, ingot));
    }

    @Test
    void electricBladeWithAndWithoutTheManager() {
        var level = new ServerLevel();
        var eu = Host.stack("eu_blade");
        var player = Host.player(level, eu);
        // At damage 245 a tick keeps the blade broken; at 50 a tick clears the broken flag.
        eu.m_41721_(245);
        state(eu).setBroken(true);
        level.m_8647_(player);
        assertTrue(state(eu).isBroken());
        eu.m_41721_(50);
        level.m_8647_(player);
        assertFalse(state(eu).isBroken());
        assertEquals(1_600_000, ((MutableComponent) tooltip(eu).get(1)).args[0]);
        var hud = (IItemHudInfo) eu.m_41720_();
        assertEquals(List.of("ic2.item.tooltip.power_tier"), hud.getHudInfo(eu, false));
        ElectricItem.manager = new IElectricItemManager() {
            public double getCharge(ItemStack stack) { return 1234.5; }
            public String getToolTip(ItemStack stack) { return "1234 EU"; }
        };
        try {
            // The manager's charge of 1234.5 shows as 1234, and its tooltip comes before the power
            // tier in the HUD lines.
            assertEquals(1234, ((MutableComponent) tooltip(eu).get(1)).args[0]);
            assertEquals(List.of("1234 EU", "ic2.item.tooltip.power_tier"), hud.getHudInfo(eu, false));
        } finally {
            // Cleared so that other tests run without a manager.
            ElectricItem.manager = null;
        }
    }

    @Test
    void manaPoolRepairsAStandingBladeWithTheEffect() {
        var level = new ServerLevel();
        var pool = new ManaPoolBlockEntity();
        pool.mana = 100;
        // The pool sits one block under the stand at the origin.
        level.blockEntities.put(new BlockPos(0, -1, 0), pool);
        var stand = new BladeStandEntity(EntityType.f_20462_, level);
        var blade = Host.stack("thw_blade");
        blade.m_41721_(5);
        stand.m_31805_(blade);
        level.m_8647_(stand);
        assertEquals(100, pool.mana);
        state(blade).addSpecialEffect(MANA_REPAIR.getId());
        // With the effect, two ticks take 75 mana, from 100 to 25, and repair 3 damage, from 5 to
        // 2.
        level.m_8647_(stand);
        level.m_8647_(stand);
        assertEquals(25, pool.mana);
        assertEquals(2, stand.m_31822_().m_41773_());
    }

    @Test
    void basicAndWrappedBlades() {
        // Model blades are named and rare; the unnamed blade keeps the common rarity.
        assertEquals(List.of(Rarity.RARE, Rarity.RARE, Rarity.COMMON),
                List.of(rarity(Host.stack("model_blade")), rarity(Host.stack("model_blade_1")), rarity(Host.stack("unnamed_blade"))));
        assertEquals(1, Host.item("wrapped_blade").m_41459_());
    }

    @Test
    void bladeCraftingMakesTheNamedBlade() {
        var thw = named("thw_blade");
        thw.m_41784_().m_128359_("WeldetroCrafter", "Smith");
        state(thw).setProudSoulCount(40);
        state(thw).setAttackAmplifier(3);
        // The void blade inherits the crafter and proud souls from the thw blade's tag but keeps
        // its own amplifier 2.0 over the inherited 3. In fixed, 3 has scale 0 and becomes an int,
        // while 0.5 becomes a double.
        var made = craft(CRAFTING.get(), "{pattern:['SI']," + KEY + "void_blade',inherit:'S',fixed:{n:{i:3,d:0.5,b:true}}}", Host.stack("proud_void_ingot"), thw);
        var tag = made.m_41783_();
        var fixed = tag.m_128469_("n");
        assertEquals(List.of("weldetro:void_blade", "Smith", 40, 2.0F), List.of(tag.m_128461_("WeldetroBlade"), tag.m_128461_("WeldetroCrafter"), state(made).getProudSoulCount(), state(made).getAttackAmplifier()));
        assertEquals(List.of(3, 0.5, true), List.of(fixed.m_128451_("i"), fixed.m_128459_("d"), fixed.m_128471_("b")));
        // Without inherit nothing comes from the grid blade. Without ic2 the electric blade's
        // result is empty.
        assertFalse(craft(CRAFTING.get(), "{pattern:['S']," + KEY + "xf_blade'}", thw).m_41783_().m_128441_("WeldetroCrafter"));
        withoutIc2(() -> assertTrue(craft(CRAFTING.get(), "{pattern:['S']," + KEY + "eu_blade'}", thw).m_41619_()));
    }

    @Test
    void wrapBladeMakesTheWrappedBlade() {
        var blade = Host.stack("unnamed_blade");
        var made = craft(WRAPPING.get(), "{pattern:['B'],key:{B:{item:'weldetro:unnamed_blade'}},result:{item:'weldetro:wrapped_blade'},texture:'weldetro:wrapped',attack:7.5}", blade);
        assertEquals("weldetro:wrapped", state(made).getTexture().toString());
        assertEquals(7.5F, state(made).getBaseAttackModifier());
    }

    @Test
    void kubeJSPluginRegistersTheThreeSchemas() throws Exception {
        var schemas = Start.kubejs().namespaces.get("weldetro").schemas;
        // A trailing ? marks optional keys; for blade_crafting these are inherit and fixed, which
        // the serializer reads only when present.
        assertEquals("[blade, pattern, key, inherit?, fixed?]", schemas.get("blade_crafting").keys.toString());
        assertEquals("[result, pattern, key, texture, attack]", schemas.get("wrap_blade").keys.toString());
        assertEquals("[result, ingredient, experience?, cookingtime?]", schemas.get("smelting").keys.toString());
    }
}
