// Stand-in for KubeJS's schema registration event: the namespaces, made on first ask.
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegisterRecipeSchemasEvent {
    public final Map<String, RecipeNamespace> namespaces = new LinkedHashMap<>();

    public RecipeNamespace namespace(String namespace) { return namespaces.computeIfAbsent(namespace, n -> new RecipeNamespace()); }
}
