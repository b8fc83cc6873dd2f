// Stand-in for tc4revival's KubeJS schema helpers: key makers and a schema of required and optional keys.
package tc4revival.compat.kubejs;

import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;

import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class ThaumcraftSchemas {
    public static RecipeSchema simple(RecipeKey<?>[] required, RecipeKey<?>[] optional) {
        for (var key : optional) key.optional = true;
        return new RecipeSchema(Stream.concat(Stream.of(required), Stream.of(optional)).toArray(RecipeKey[]::new));
    }

    public static RecipeKey<String> text(String name) { return new RecipeKey<>(name); }

    public static RecipeKey<String[]> pattern() { return new RecipeKey<>("pattern"); }

    public static RecipeKey<Map> key() { return new RecipeKey<>("key"); }

    public static RecipeKey<JsonElement> json(String name) { return new RecipeKey<>(name); }

    public static RecipeKey<ItemStack> output(String name) { return new RecipeKey<>(name); }

    public static RecipeKey<Ingredient> input(String name) { return new RecipeKey<>(name); }

    public static RecipeKey<Double> decimal(String name) { return new RecipeKey<>(name); }

    public static RecipeKey<Integer> integer(String name) { return new RecipeKey<>(name); }
}
