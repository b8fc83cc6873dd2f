/*
 * Tests the items made from the item definitions: food that hands back a cup, cakes and seeds
 * placing their blocks, and tool durability and repair items. It also covers the smith hammer,
 * tooltips, glint and the straw class. The helpers read a tooltip as strings, use a stack on a
 * block, eat a food and count cup item entities dropped into a level.
 */
package weldetro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import weldetro.content.ContentItems;
import weldetro.content.StrawItem;

class ContentItemsTest {
    private static List<String> tooltip(String id) {
        var lines = new ArrayList<Component>();
        Host.item(id).m_7373_(Host.stack(id), new ServerLevel(), lines, TooltipFlag.f_256752_);
        return lines.stream().map(Component::getString).toList();
    }

    /**
     * Uses the stack on the top face of the block at y 64 and returns the block at y 65, where the
     * placement lands; the use must succeed.
     */
    private static Block place(String id) {
        var level = new ServerLevel();
        var stack = Host.stack(id);
        var pos = new BlockPos(0, 64, 0);
        var context = new UseOnContext(level, Host.player(level, stack), InteractionHand.MAIN_HAND, stack, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
        assertTrue(stack.m_41720_().m_6225_(context).m_19077_());
        return level.m_8055_(pos.m_7494_()).m_60734_();
    }

    private static ItemStack eat(ServerLevel level, Player player, ItemStack food) {
        return food.m_41720_().m_5922_(food, level, player);
    }

    private static long droppedCups(ServerLevel level) {
        return level.entities.stream().filter(entity -> entity instanceof ItemEntity item && item.m_32055_().m_150930_(Host.item("cup"))).count();
    }

    @Test
    void eatingGivesNutritionAndHandsBackTheCup() {
        var level = new ServerLevel();
        var tea = Host.stack("tea");
        var player = Host.player(level, tea);
        // Starting from food level 0, one tea gives 4.
        player.m_36324_().foodLevel = 0;
        assertEquals(Host.item("cup"), eat(level, player, tea).m_41720_());
        assertEquals(4, player.m_36324_().foodLevel);
        assertEquals(List.of("THW.food.amount: 4"), tooltip("tea"));
    }

    @Test
    void theCupGoesToTheInventoryElseIsDroppedAndNeverInCreative() {
        var level = new ServerLevel();
        var tea = Host.stack("tea");
        tea.m_41764_(3);
        var player = Host.player(level, tea);
        // With three teas the same stack comes back, now holding two, and the cup goes into
        // inventory slot 1.
        assertSame(tea, eat(level, player, tea));
        assertEquals(Host.item("cup"), player.m_150109_().f_35974_.get(1).m_41720_());
        // Filling slots 1 to 35 leaves no room, so the next cup is dropped as an item entity.
        for (int i = 1; i < 36; i++) player.m_150109_().f_35974_.set(i, Host.stack("hone"));
        eat(level, player, tea);
        assertEquals(1, droppedCups(level));
        // A single roast meat is used up and returns an empty stack.
        assertTrue(eat(level, player, Host.stack("roast_meat")).m_41619_());
        // In creative the last tea is not used up, staying at 1, and no further cup is dropped.
        player.m_150110_().f_35937_ = true;
        assertSame(tea, eat(level, player, tea));
        assertEquals(1, tea.m_41613_());
        assertEquals(1, droppedCups(level));
    }

    @Test
    void cakeAndSeedsPlaceTheirBlocks() {
        assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("weldetro", "cheese_cake")), place("cheese_cake"));
        // Rice seeds place the block registered as weldetro:rice. Barley seeds place the vanilla
        // block Blocks.f_50092_ instead of one of their own.
        assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("weldetro", "rice")), place("rice_seeds"));
        assertSame(Blocks.f_50092_, place("barley_seeds"));
    }

    @Test
    void toolsTakeTheirTierAndRepairItem() throws Exception {
        for (var tool : List.of("sword", "pickaxe", "axe", "shovel", "hoe")) {
            var item = Host.item("thaum_" + tool);
            assertTrue(item.getClass().getSimpleName().equalsIgnoreCase(tool + "Item"), tool);
            // Sword durability is 1000 and the other four tools 500; each repairs with the proud
            // thaum ingot and not with a hone.
            assertEquals(tool.equals("sword") ? 1000 : 500, item.m_41462_());
            assertTrue(item.m_6832_(new ItemStack(item), Host.stack("proud_thaum_ingot")));
            assertFalse(item.m_6832_(new ItemStack(item), Host.stack("hone")));
        }
        // Entry 9 of items.json with its tool set to spoon must be rejected, and the message must
        // quote the whole definition.
        var definition = StartTest.json("items.json").getAsJsonArray().get(9).getAsJsonObject();
        definition.addProperty("tool", "spoon");
        var thrown = assertThrows(IllegalArgumentException.class, () -> ContentItems.create(definition));
        assertTrue(thrown.getMessage().contains(definition.toString()));
    }

    @Test
    void hammerStaysInTheGridAndShowsItsTooltip() {
        var hammer = Host.stack("smith_hammer");
        // The hammer's crafting remainder is the hammer item, so it stays in the grid.
        assertTrue(hammer.m_41720_().hasCraftingRemainingItem(hammer));
        assertEquals(Host.item("smith_hammer"), hammer.m_41720_().getCraftingRemainingItem(hammer).m_41720_());
        assertEquals(List.of("smith_hammer.name", "smith_hammer.name.ps"), tooltip("smith_hammer"));
    }

    @Test
    void guidesShowTheirBooksTooltip() {
        assertEquals(List.of("books.name", "books.name.ps"), tooltip("book1"));
        assertEquals(List.of("books_arthurs.name", "books_arthurs.name.ps"), tooltip("book2"));
    }

    @Test
    void plainItemsGlintOrShowTheCupTooltip() {
        // Both proud ingots glint, the two cups share one tooltip, and the hone is a plain Item.
        assertTrue(Host.item("proud_thaum_ingot").m_5812_(Host.stack("proud_thaum_ingot")));
        assertTrue(Host.item("proud_void_ingot").m_5812_(Host.stack("proud_void_ingot")));
        assertEquals(tooltip("cup"), tooltip("cup_wooden"));
        assertEquals(List.of("THW.cup.ps"), tooltip("cup"));
        assertEquals(Item.class, Host.item("hone").getClass());
    }

    @Test
    void strawIsAStrawItem() {
        assertInstanceOf(StrawItem.class, Host.item("straw"));
    }
}
