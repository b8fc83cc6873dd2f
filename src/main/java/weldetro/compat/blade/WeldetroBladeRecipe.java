package weldetro.compat.blade;

import com.google.gson.JsonObject;

import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

/**
 * Shaped recipe for "weldetro:blade_crafting". The result is the blade named by "blade", made
 * when crafting so SlashBlade's registry events apply. "inherit" names the key symbol whose stack
 * hands on its tag under what the made blade got from its definition, and the "fixed" object is
 * written into the tag last.
 */
public class WeldetroBladeRecipe extends ShapedRecipe {
    private final ResourceLocation blade;
    private final Ingredient inherit;
    private final JsonObject fixed;

    public WeldetroBladeRecipe(ResourceLocation id, String[] pattern, NonNullList<Ingredient> ingredients,
                               ResourceLocation blade, Ingredient inherit, JsonObject fixed) {
        super(id, "", CraftingBookCategory.MISC, pattern[0].length(), pattern.length, ingredients, ItemStack.f_41583_);
        this.blade = blade;
        this.inherit = inherit;
        this.fixed = fixed;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer grid, RegistryAccess access) {
        var result = new SlashBladeDefinition(blade).getBlade();
        // A cancelled Pre event leaves no blade to write into.
        if (result.m_41619_()) return result;
        if (inherit != null) {
            var from = inherited(grid);
            // What the made blade's own definition wrote stays over the inherited tag.
            var own = result.m_41784_().m_6426_();
            if (from.m_41782_()) result.m_41784_().m_128391_(from.m_41783_()).m_128391_(own);
        }
        if (fixed != null) result.m_41784_().m_128391_(toTag(fixed));
        return result;
    }

    /**
     * The first grid stack that the inherit symbol's ingredient takes.
     */
    private ItemStack inherited(CraftingContainer grid) {
        for (int i = 0; i < grid.m_39347_() * grid.m_39346_(); i++) {
            if (!grid.m_8020_(i).m_41619_() && inherit.test(grid.m_8020_(i))) return grid.m_8020_(i);
        }
        return ItemStack.f_41583_;
    }

    private static CompoundTag toTag(JsonObject json) {
        var tag = new CompoundTag();
        json.entrySet().forEach(e -> {
            var v = e.getValue();
            if (v.isJsonObject()) tag.m_128365_(e.getKey(), toTag(v.getAsJsonObject()));
            else if (v.getAsJsonPrimitive().isBoolean()) tag.m_128379_(e.getKey(), v.getAsBoolean());
            else if (v.getAsJsonPrimitive().isString()) tag.m_128359_(e.getKey(), v.getAsString());
            // Whole numbers become ints, the rest doubles.
            else if (v.getAsBigDecimal().scale() > 0) tag.m_128347_(e.getKey(), v.getAsDouble());
            else tag.m_128405_(e.getKey(), v.getAsInt());
        });
        return tag;
    }

    public static class Serializer implements RecipeSerializer<WeldetroBladeRecipe> {
        @Override
        public WeldetroBladeRecipe m_6729_(ResourceLocation id, JsonObject json) {
            var key = ShapedRecipe.m_44210_(json.getAsJsonObject("key"));
            var pattern = ShapedRecipe.m_44196_(json.getAsJsonArray("pattern"));
            return new WeldetroBladeRecipe(id, pattern, ShapedRecipe.m_44202_(pattern, key, pattern[0].length(), pattern.length),
                    new ResourceLocation(json.get("blade").getAsString()),
                    json.has("inherit") ? key.get(json.get("inherit").getAsString()) : null,
                    json.has("fixed") ? json.getAsJsonObject("fixed") : null);
        }
    }
}
