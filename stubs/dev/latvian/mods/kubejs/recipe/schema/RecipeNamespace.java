// Stand-in for a KubeJS recipe namespace: its schemas by type name.
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecipeNamespace {
    public final Map<String, RecipeSchema> schemas = new LinkedHashMap<>();

    public RecipeNamespace register(String id, RecipeSchema schema) {
        schemas.put(id, schema);
        return this;
    }
}
