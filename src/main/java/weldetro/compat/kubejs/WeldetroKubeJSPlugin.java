/*
 * Registers three recipe schemas with KubeJS when it fires its schema registration event. Each
 * schema is built by ThaumcraftSchemas.simple from two RecipeKey arrays, and each key is made by a
 * ThaumcraftSchemas factory named for its value type (text, json, decimal, integer, output, input,
 * pattern, key).
 */
package weldetro.compat.kubejs;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.schema.RecipeNamespace;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;

import tc4revival.compat.kubejs.ThaumcraftSchemas;

/**
 * Lets KubeJS scripts build the weldetro recipe types, using the schema helpers from tc4revival's
 * KubeJS compat package.
 */
public class WeldetroKubeJSPlugin extends KubeJSPlugin {
    @Override
    public void registerRecipeSchemas(RegisterRecipeSchemasEvent event) {
            // Every register call below goes through this namespace, so scripts address the types
            // as weldetro:blade_crafting, weldetro:wrap_blade and weldetro:smelting.
            RecipeNamespace namespace = event.namespace("weldetro");
            namespace.register("blade_crafting", ThaumcraftSchemas.simple(
                new RecipeKey[] {
                ThaumcraftSchemas.text("blade"),
                ThaumcraftSchemas.pattern(),
                ThaumcraftSchemas.key()
            }, new RecipeKey[] {
                ThaumcraftSchemas.text("inherit"),
                ThaumcraftSchemas.json("fixed")
            }));
            namespace.register("wrap_blade", ThaumcraftSchemas.simple(
                new RecipeKey[] {
                ThaumcraftSchemas.output("result"),
                ThaumcraftSchemas.pattern(),
                ThaumcraftSchemas.key(),
                ThaumcraftSchemas.text("texture"),
                ThaumcraftSchemas.decimal("attack")
            }, new RecipeKey[] {}));
            namespace.register("smelting", ThaumcraftSchemas.simple(
                new RecipeKey[] {
                ThaumcraftSchemas.output("result"),
                ThaumcraftSchemas.input("ingredient")
            }, new RecipeKey[] {
                ThaumcraftSchemas.decimal("experience"),
                ThaumcraftSchemas.integer("cookingtime")
            }));
    }
}
