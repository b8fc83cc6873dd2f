/*
 * Tests the Swiss items in their knife, crafter, combat, tools and researcher forms by calling
 * their item methods directly. Each stack keeps its open state in the "active" tag and its
 * experience in "Exp". open sets both tags, and assertWorn reads "Exp" together with the damage
 * value. The helpers wrap use, use on a block, destroy speed and tooltips, so each test can
 * compare results, wear and experience across modes and across open and closed stacks.
 */
package weldetro;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.level.block.Blocks.*;
import static net.minecraftforge.common.ToolActions.*;
import static org.junit.jupiter.api.Assertions.*;
import static weldetro.Host.*;
import static weldetro.content.SwissItem.active;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

class SwissItemTest {
    private final ServerLevel level = new ServerLevel();
    /**
     * This player's main hand is empty; tests that need a holder make their own with player(level,
     * stack).
     */
    private final Player player = player(level, ItemStack.f_41583_);
    private final BlockPos pos = new BlockPos(0, 64, 0);

    private static ItemStack open(String id, int experience) {
        var stack = stack(id);
        stack.m_41784_().m_128379_("active", true);
        // The line above creates the tag, so this lookup finds it instead of returning null.
        stack.m_41783_().m_128405_("Exp", experience);
        return stack;
    }

    private InteractionResult use(Player player, boolean sneaking) {
        // shiftDown is set on the player itself, so it stays as set for later calls on the same
        // player.
        player.shiftDown = sneaking;
        return player.m_21205_().m_41720_().m_7203_(level, player, MAIN_HAND).m_19089_();
    }

    private static void assertWorn(int damage, int experience, ItemStack stack) {
        assertEquals(damage, stack.m_41773_());
        assertEquals(experience, stack.m_41783_().m_128451_("Exp"));
    }

    private static float speed(ItemStack stack, Block block) {
        return stack.m_41720_().m_8102_(stack, block.m_49966_());
    }

    private InteractionResult useOn(ItemStack stack) {
        return stack.m_41720_().m_6225_(new UseOnContext(level, player, MAIN_HAND, stack, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false)));
    }

    private static List<String> tooltip(ItemStack stack) {
        var lines = new ArrayList<Component>();
        // The level and tooltip flag are passed as null, so tooltips are built from the stack
        // alone.
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void sneakUseTogglesAndPlainUsePasses() {
        var knife = stack("swiss_knife");
        var holder = player(level, knife);
        // The knife passes on a plain use, and only a sneaking use toggles it, answering CONSUME.
        assertEquals(PASS, use(holder, false));
        assertEquals(CONSUME, use(holder, true));
        assertTrue(active(knife));
        use(holder, true);
        assertFalse(active(knife));
    }

    @Test
    void crafterTogglesOnPlainUseAndOpensAGrid() {
        var stack = stack("swiss_crafter");
        var holder = player(level, stack);
        // The crafter is the reverse: a plain use opens it, and a sneaking use while open opens a
        // crafting menu for 12 damage.
        use(holder, false);
        assertTrue(active(stack));
        use(holder, true);
        assertTrue(holder.f_36096_.m_6875_(holder));
        assertEquals(12, stack.m_41773_());
        // With a copy in the main hand and the original in the off hand the menu turns invalid, so
        // its validity follows the held stack instance.
        holder.m_21008_(MAIN_HAND, stack.m_41777_());
        holder.m_21008_(OFF_HAND, stack);
        assertFalse(holder.f_36096_.m_6875_(holder));
        // At 990 damage the same sneaking use empties the stack and leaves the player with no
        // menu.
        stack.m_41721_(990);
        player.m_21008_(MAIN_HAND, stack);
        use(player, true);
        assertTrue(stack.m_41619_());
        assertNull(player.f_36096_);
    }

    @Test
    void destroySpeedByModeRankAndBlock() {
        var combat = open("swiss_combat", 50);
        var tools = open("swiss_tools", 200);
        var blocks = List.of(f_50033_, f_50050_, f_50041_, f_50080_, f_49999_, f_50493_);
        // Speed depends on mode and experience: combat at 50 Exp and tools at 200 Exp give
        // different values on the same six blocks.
        assertEquals(List.of(80F, 80F, 50F, 2.5F, 40F, 6F), blocks.stream().map(block -> speed(combat, block)).toList());
        assertEquals(List.of(20F, 20F, 40F, 2F, 40F, 8F), blocks.stream().map(block -> speed(tools, block)).toList());
        // An open knife mines at 1 and a closed combat stack at 0, and only the open stack is the
        // correct tool for drops.
        assertEquals(1, speed(open("swiss_knife", 0), f_50080_));
        var closed = stack("swiss_combat");
        assertEquals(0, speed(closed, f_50033_));
        assertTrue(combat.m_41720_().isCorrectToolForDrops(combat, f_50080_.m_49966_()) && !closed.m_41720_().isCorrectToolForDrops(closed, f_50080_.m_49966_()));
    }

    @Test
    void miningWearsAndGainsExperience() {
        var tools = open("swiss_tools", 50);
        var knife = open("swiss_knife", 0);
        // One mined block costs tools 2 damage and adds 1 Exp, while the knife takes 1 damage and
        // gains nothing.
        for (var stack : List.of(tools, knife)) stack.m_41720_().m_6813_(stack, level, f_50493_.m_49966_(), pos, player);
        assertWorn(2, 51, tools);
        assertWorn(1, 0, knife);
    }

    @Test
    void hitsWearAndOpenToolAddsDamage() {
        var zombie = new Zombie(EntityType.f_20501_, level);
        var knife = open("swiss_knife", 0);
        var combat = stack("swiss_combat");
        knife.m_41720_().m_7579_(knife, zombie, player);
        combat.m_41720_().m_7579_(combat, zombie, player);
        // The open knife takes 2 damage per hit, while the closed combat stack takes 4 and still
        // gains 1 Exp.
        assertWorn(2, 0, knife);
        assertWorn(4, 1, combat);
        for (var stack : List.of(combat, open("swiss_combat", 0))) {
            assertEquals(active(stack) ? 5 : 0, stack.m_41720_().getAttributeModifiers(MAINHAND, stack).get(Attributes.f_22281_).iterator().next().m_22218_());
        }
    }

    @Test
    void useOnBlockWearsOnlyOnSuccess() {
        level.blocks.put(pos, f_50493_.m_49966_());
        var tools = open("swiss_tools", 0);
        var combat = open("swiss_combat", 0);
        // The first use turns the block into another, so the second finds nothing to act on and
        // passes; only the success costs 4 damage and 2 Exp.
        assertEquals(CONSUME, useOn(tools));
        assertTrue(level.m_8055_(pos).m_60713_(f_50093_));
        assertEquals(PASS, useOn(tools));
        assertWorn(4, 2, tools);
        // Combat mode places a block above instead, for 4 damage and 1 Exp.
        assertEquals(CONSUME, useOn(combat));
        assertTrue(level.m_8055_(pos.m_7494_()).m_60713_(f_50083_));
        assertWorn(4, 1, combat);
        // With that ability flag cleared on the player, the open knife's block use fails outright.
        player.m_150110_().f_35938_ = false;
        assertEquals(FAIL, useOn(open("swiss_knife", 0)));
    }

    @Test
    void toolsModeShearsWithFortune() {
        var stack = open("swiss_tools", 0);
        stack.m_41663_(Enchantments.f_44987_, 3);
        var sheep = new Sheep(EntityType.f_20520_, level);
        // Shearing needs an open stack: a fresh closed one passes, and the open one with the
        // enchantment at level 3 consumes the use and takes 4 damage.
        assertEquals(PASS, stack.m_41720_().m_6880_(stack("swiss_tools"), player, sheep, MAIN_HAND));
        assertEquals(CONSUME, stack.m_41720_().m_6880_(stack, player, sheep, MAIN_HAND));
        // the holder, 4+ wool
        assertTrue(level.entities.size() >= 5);
        assertEquals(4, stack.m_41773_());
    }

    @Test
    void toolActionsByModeWhileOpen() {
        var tools = open("swiss_tools", 0);
        var item = tools.m_41720_();
        assertTrue(item.canPerformAction(tools, HOE_TILL) && item.canPerformAction(tools, SHEARS_DIG)
                && item("swiss_combat").canPerformAction(open("swiss_combat", 0), SWORD_SWEEP));
        // Closed tools lose their actions, and tools mode has no sword sweep even while open.
        assertFalse(item.canPerformAction(tools, SWORD_SWEEP) || item.canPerformAction(stack("swiss_tools"), HOE_TILL));
    }

    @Test
    void mendsEvery400TicksAndTakesTheHone() {
        var tools = stack("swiss_tools");
        var knife = stack("swiss_knife");
        tools.m_41721_(5);
        knife.m_41721_(5);
        player.m_21008_(MAIN_HAND, tools);
        player.m_21008_(OFF_HAND, knife);
        // 400 player ticks mend the main-hand tools by 1 and leave the off-hand knife at 5.
        for (int tick = 0; tick < 400; tick++) level.m_8647_(player);
        assertEquals(4, tools.m_41773_());
        assertEquals(5, knife.m_41773_());
        assertTrue(tools.m_41720_().m_6832_(tools, stack("hone")));
        assertFalse(tools.m_41720_().m_6832_(tools, stack("straw")));
        // A closed knife's tooltip is the closed line plus its mode's use line; an open stack adds
        // a proficiency line, as the researcher test shows.
        assertEquals(List.of("weldetro.swiss.closed", "weldetro.swiss.use.knife"), tooltip(knife));
    }

    @Test
    void researcherModeShowsItsUse() {
        assertEquals(List.of("weldetro.swiss.open", "weldetro.swiss.proficiency", "weldetro.swiss.use.researcher"), tooltip(open("swiss_researcher", 0)));
    }
}
