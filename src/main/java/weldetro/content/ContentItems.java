/*
 * Builds one Item from one JSON object. create reads "id" and "kind", hands food and tool kinds to
 * helper methods, and builds the rest inline, often as anonymous Item subclasses that add tooltip
 * lines or a crafting remainder. Any kind that matches no case falls through to a second switch on
 * the id. Cake and non-wheat seed items look up their block in Weldetro.BLOCK_MAP during create.
 * Food remainders and tool repair ingredients go through Weldetro.item only later, when the food
 * is eaten or the repair ingredient is asked for.
 */
package weldetro.content;

import com.google.gson.JsonObject;

import weldetro.Weldetro;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeTier;

public final class ContentItems {
    private ContentItems() {}

    public static Item create(JsonObject data) {
        // Gson returns null for an absent member, so a missing "id" or "kind" makes the
        // getAsString call throw. The id is also captured by the guide item's tooltip override.
        String id = data.get("id").getAsString();
        return switch (data.get("kind").getAsString()) {
            case "food" -> food(data);
            // The block entry must already be in Weldetro.BLOCK_MAP, because its get() is called
            // now, while the item is being created.
            case "cake" -> new BlockItem(
                    Weldetro.BLOCK_MAP.get(id).get(),
                    new Item.Properties().m_41487_(1)
            );
            case "seed" -> {
                // The literal "minecraft:wheat" selects a vanilla block constant instead of a map
                // lookup. Any other block id must already be a key in BLOCK_MAP, or get() is
                // called on null.
                String block = data.get("block").getAsString();
                yield new ItemNameBlockItem(
                        block.equals("minecraft:wheat")
                                ? Blocks.f_50092_
                                : Weldetro.BLOCK_MAP.get(block).get(),
                        new Item.Properties()
                );
            }
            case "tool" -> tool(data);
            // hasCraftingRemainingItem returns true and the remainder is built from the hammer's
            // own stack, so a crafting recipe that uses the hammer hands it back rather than
            // consuming it.
            case "hammer" -> new Item(new Item.Properties().m_41487_(1)) {
                @Override public boolean hasCraftingRemainingItem(ItemStack stack) { return true; }
                @Override public ItemStack getCraftingRemainingItem(ItemStack stack) { return stack.m_255036_(1); }
                @Override public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237115_("smith_hammer.name"));
                    tooltip.add(Component.m_237115_("smith_hammer.name.ps"));
                }
            };
            case "guide" -> new Item(new Item.Properties()) {
                @Override public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    // Only the id "book1" uses the "books" translation keys. Every other guide id,
                    // whatever it is, gets the "books_arthurs" keys.
                    String prefix = id.equals("book1") ? "books" : "books_arthurs";
                    tooltip.add(Component.m_237115_(prefix + ".name"));
                    tooltip.add(Component.m_237115_(prefix + ".name.ps"));
                }
            };
            // Only "researcher" goes to SwissResearcherItem, which takes no mode. Any other mode
            // string is passed to SwissItem unchanged, where it is compared against "crafter",
            // "knife", "combat" and "tools".
            case "swiss" -> data.get("mode").getAsString().equals("researcher")
                    ? new SwissResearcherItem(data.get("uses").getAsInt())
                    : new SwissItem(data.get("uses").getAsInt(), data.get("mode").getAsString());
            case "straw" -> new StrawItem();
            // Kinds not matched above are told apart by id. Ids not listed here become a plain
            // Item with default properties.
            default -> switch (id) {
                case "proud_thaum_ingot", "proud_void_ingot" ->
                        new Item(new Item.Properties()) {
                            @Override public boolean m_5812_(ItemStack stack) { return true; }
                        };
                case "cup", "cup_wooden" -> new Item(new Item.Properties().m_41487_(1)) {
                    @Override
                    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                        tooltip.add(Component.m_237115_("THW.cup.ps"));
                    }
                };
                default -> new Item(new Item.Properties());
            };
        };
    }

    private static Item food(JsonObject data) {
        // The second builder value is derived as nutrition minus one. For example, nutrition 4
        // gives 3, and nutrition 0 gives -1.
        int nutrition = data.get("nutrition").getAsInt();
        FoodProperties.Builder properties = new FoodProperties.Builder()
                .m_38760_(nutrition)
                .m_38758_(nutrition - 1);
        if (data.get("meat").getAsBoolean()) properties.m_38757_();
        String remainder = data.has("remainder")
                ? data.get("remainder").getAsString()
                : null;
        // The creative check runs before super is called, so a creative player never receives a
        // container. When the eaten stack ends up empty, the container replaces it in the hand.
        // Example: eating the last of 1 returns the container directly, while eating from a stack
        // of 3 leaves 2. In that case the container is offered to m_150109_().m_36054_ on the
        // server, and if that returns false it is passed to m_36176_.
        return new Item(new Item.Properties().m_41489_(properties.m_38767_())) {
            @Override
            public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
                boolean creative = entity instanceof Player player && player.m_150110_().f_35937_;
                ItemStack result = super.m_5922_(stack, level, entity);
                if (remainder == null || creative) return result;
                ItemStack container = new ItemStack(Weldetro.item(remainder));
                if (result.m_41619_()) return container;
                if (!level.f_46443_ && entity instanceof Player player && !player.m_150109_().m_36054_(container)) {
                    player.m_36176_(container, false);
                }
                return result;
            }
            @Override public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                // Shows the raw JSON nutrition after a colon, e.g. ": 4".
                tooltip.add(Component.m_237115_("THW.food.amount").m_130946_(": " + nutrition));
            }
        };
    }

    private static Item tool(JsonObject data) {
        int level = data.get("level").getAsInt();
        // The tier's block tag is chosen by level: 3 and above use the first BlockTags constant,
        // lower levels use the second. The repair ingredient is a supplier, so the "repair" id is
        // read from data and resolved through Weldetro.item only when the ingredient is requested.
        ForgeTier tier = new ForgeTier(
                level, data.get("uses").getAsInt(), data.get("speed").getAsFloat(),
                data.get("damage").getAsFloat(), data.get("enchantment").getAsInt(),
                level >= 3 ? BlockTags.f_144284_ : BlockTags.f_144285_,
                () -> Ingredient.m_43929_(Weldetro.item(data.get("repair").getAsString())));
        Item.Properties properties = new Item.Properties();
        return switch (data.get("tool").getAsString()) {
            case "sword" -> new SwordItem(tier, 3, -2.4F, properties);
            case "pickaxe" -> new PickaxeItem(tier, 1, -2.8F, properties);
            case "axe" -> new AxeItem(tier, 2.0F, -3.1F, properties);
            case "shovel" -> new ShovelItem(tier, 0.0F, -3.0F, properties);
            // The hoe's modifier is the negated JSON damage truncated to int. Damage 3.0 gives -3,
            // which cancels the tier's damage bonus, while 2.5 gives -2 and leaves 0.5 of it.
            case "hoe" -> new HoeItem(tier, -data.get("damage").getAsInt(), -1.0F, properties);
            // Only the five tool names above are accepted. Any other value throws, and the message
            // includes the whole JSON object for diagnosis.
            default -> throw new IllegalArgumentException("Unknown tool " + data);
        };
    }
}
