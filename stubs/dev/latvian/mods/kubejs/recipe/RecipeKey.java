// Stand-in for a KubeJS recipe key: its name, the value type it reads and whether it may be left out.
package dev.latvian.mods.kubejs.recipe;

public class RecipeKey<T> {
    public final String name;
    public final Class<T> type;
    public boolean optional;

    public RecipeKey(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return optional ? name + "?" : name;
    }
}
