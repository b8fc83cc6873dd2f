// Stand-in for a KubeJS recipe key: its name and whether it may be left out.
package dev.latvian.mods.kubejs.recipe;

public class RecipeKey<T> {
    public final String name;
    public boolean optional;

    public RecipeKey(String name) { this.name = name; }

    @Override
    public String toString() { return optional ? name + "?" : name; }
}
