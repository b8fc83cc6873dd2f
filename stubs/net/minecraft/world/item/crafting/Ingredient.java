// Stand-in for Minecraft's Ingredient: accepts stacks of some items or of a tag; the empty one, empty stacks.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemLike;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(ItemStack::m_41619_);

    private final Predicate<ItemStack> accepts;

    private Ingredient(Predicate<ItemStack> accepts) { this.accepts = accepts; }

    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = List.of(items).stream().map(ItemLike::m_5456_).toList();
        return new Ingredient(stack -> list.contains(stack.m_41720_()));
    }

    // {"item": id} or {"tag": id}.
    public static Ingredient m_43917_(JsonElement json) {
        // Only one object is read; Minecraft also accepts an array of them, on which this throws.
        JsonObject object = json.getAsJsonObject();
        if (object.has("tag")) {
            TagKey<Item> tag = ItemTags.create(new ResourceLocation(object.get("tag").getAsString()));
            return new Ingredient(stack -> stack.m_204117_(tag));
        }
        return m_43929_(ForgeRegistries.ITEMS.getValue(new ResourceLocation(object.get("item").getAsString())));
    }

    @Override
    public boolean test(ItemStack stack) { return accepts.test(stack); }
}
