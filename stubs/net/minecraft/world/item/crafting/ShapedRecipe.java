// Stand-in for Minecraft's ShapedRecipe: a pattern matched anywhere in the grid, mirrored too; JSON helpers.
package net.minecraft.world.item.crafting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> recipeItems;
    private final ItemStack result;

    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height,
                        NonNullList<Ingredient> recipeItems, ItemStack result) {
        this.width = width;
        this.height = height;
        this.recipeItems = recipeItems;
        this.result = result;
    }

    public ItemStack m_5874_(CraftingContainer grid, RegistryAccess access) { return result.m_41777_(); }

    public boolean m_5818_(CraftingContainer grid, Level level) {
        for (int dx = 0; dx <= grid.m_39347_() - width; dx++) {
            for (int dy = 0; dy <= grid.m_39346_() - height; dy++) {
                if (matches(grid, dx, dy, true) || matches(grid, dx, dy, false)) return true;
            }
        }
        return false;
    }

    // Slots outside the pattern must be empty.
    private boolean matches(CraftingContainer grid, int dx, int dy, boolean mirrored) {
        for (int x = 0; x < grid.m_39347_(); x++) {
            for (int y = 0; y < grid.m_39346_(); y++) {
                int px = x - dx, py = y - dy;
                boolean inside = px >= 0 && py >= 0 && px < width && py < height;
                Ingredient ingredient = inside ? recipeItems.get((mirrored ? width - 1 - px : px) + py * width) : Ingredient.f_43901_;
                if (!ingredient.test(grid.m_8020_(x + y * grid.m_39347_()))) return false;
            }
        }
        return true;
    }

    public static Map<String, Ingredient> m_44210_(JsonObject json) {
        // Key length and the reserved space go unchecked, unlike Minecraft; a space from JSON is
        // overwritten below.
        Map<String, Ingredient> key = new HashMap<>();
        json.entrySet().forEach(entry -> key.put(entry.getKey(), Ingredient.m_43917_(entry.getValue())));
        key.put(" ", Ingredient.f_43901_);
        return key;
    }

    /**
     * Row count, row length and equal widths go unchecked; Minecraft rejects bad patterns.
     */
    public static String[] m_44196_(JsonArray json) { return new Gson().fromJson(json, String[].class); }

    public static NonNullList<Ingredient> m_44202_(String[] pattern, Map<String, Ingredient> key, int width, int height) {
        NonNullList<Ingredient> ingredients = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
        for (int y = 0; y < pattern.length; y++) {
            // Symbols missing from the key and unused keys go unreported, unlike Minecraft, which
            // throws.
            for (int x = 0; x < pattern[y].length(); x++) ingredients.set(x + width * y, key.get(pattern[y].substring(x, x + 1)));
        }
        return ingredients;
    }

    public static ItemStack m_151274_(JsonObject json) {
        String id = json.get("item").getAsString();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        // Counts below 1 and air pass here; Minecraft rejects both.
        return new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
