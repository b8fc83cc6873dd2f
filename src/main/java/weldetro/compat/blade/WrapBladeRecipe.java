/*
 * Parses a shaped recipe whose output is a blade stack prepared once at load time. Key, pattern
 * and result are read the vanilla way, then "texture" and "attack" are written into the result's
 * blade state. That state is also stored in the stack's "bladeState" tag. Matching and assembly
 * are left to ShapedRecipe, with that stack as output.
 */
package weldetro.compat.blade;

import com.google.gson.JsonObject;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

/**
 * Shaped recipe for "weldetro:wrap_blade": the "result" item with "texture" as its blade state's
 * texture and "attack" as its base attack.
 */
public class WrapBladeRecipe extends ShapedRecipe {
    public WrapBladeRecipe(ResourceLocation id, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        super(id, "", CraftingBookCategory.MISC, width, height, ingredients, result);
    }

    public static class Serializer implements RecipeSerializer<WrapBladeRecipe> {
        @Override
        public WrapBladeRecipe m_6729_(ResourceLocation id, JsonObject json) {
            var key = ShapedRecipe.m_44210_(json.getAsJsonObject("key"));
            var pattern = ShapedRecipe.m_44196_(json.getAsJsonArray("pattern"));
            var result = ShapedRecipe.m_151274_(json.getAsJsonObject("result"));
            // The state is set once here. Crafting hands out copies of this result.
            result.getCapability(ItemSlashBlade.BLADESTATE).ifPresent(state -> {
                // If the result has no blade state, texture and attack are not read at all.
                state.setTexture(new ResourceLocation(json.get("texture").getAsString()));
                state.setBaseAttackModifier(json.get("attack").getAsFloat());
                // Storing the serialized state in the tag puts the texture and the attack, e.g.
                // 7.5, into the stack data that crafting copies.
                result.m_41784_().m_128365_("bladeState", state.serializeNBT());
            });
            return new WrapBladeRecipe(id, pattern[0].length(), pattern.length,
                    ShapedRecipe.m_44202_(pattern, key, pattern[0].length(), pattern.length), result);
        }
    }
}
