/*
 * Implements a pocket tool whose behaviour depends on a fixed mode string and an "active" boolean
 * in the stack's tag, which right-clicking toggles. Mining speed, correct-tool status, bonus
 * damage, block use, shearing and tool actions all require the stack to be active. Durability loss
 * outside knife mode goes through wear, which divides damage by a rank derived from the tag's
 * "Exp" and then adds experience, so heavy use makes later use cheaper. Crafter mode opens a
 * crafting grid on sneak-use, and carried non-knife tools slowly mend themselves.
 */
package weldetro.content;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import weldetro.Weldetro;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SwissItem extends Item {
    /**
     * Compared by string equality throughout. A mode matching none of the checked names gets the
     * generic non-combat, non-knife numbers and toggles only while sneaking.
     */
    private final String mode;

    public SwissItem(int uses, String mode) {
        super(new Properties().m_41503_(uses));
        this.mode = mode;
    }

    public String mode() {
        return mode;
    }

    public static boolean active(ItemStack stack) {
        // A stack with no tag counts as closed, so newly made stacks start inactive.
        return stack.m_41782_() && stack.m_41783_().m_128471_("active");
    }

    // Every 25 experience points raise the rank, from 1 up to 4.
    public static int proficiency(ItemStack stack) {
        // Exp 0 to 49 gives rank 1, because 0/25 = 0 is raised to 1 and 25/25 = 1. 50 gives 2, 99
        // gives 3, and any value from 100 upward is capped at 4.
        return Math.max(1, Math.min(4, stack.m_41782_() ? stack.m_41783_().m_128451_("Exp") / 25 : 0));
    }

    protected void wear(ItemStack stack, LivingEntity user, int damage, int experience) {
        // Integer division rounds down: 4 damage costs 4 at rank 1, 2 at rank 2 and 1 at ranks 3
        // and 4, while 12 costs 3 at rank 4. The break callback always names the main hand.
        stack.m_41622_(damage / proficiency(stack), user,
                (LivingEntity entity) -> entity.m_21166_(EquipmentSlot.MAINHAND));

        // Experience is recorded only if the item survived. The sum is taken in long, with a
        // negative stored value treated as 0, and capped at Integer.MAX_VALUE so it cannot
        // overflow.
        if (!stack.m_41619_()) {
            CompoundTag tag = stack.m_41784_();
            tag.m_128405_("Exp", (int) Math.min(Integer.MAX_VALUE,
                    Math.max(0L, tag.m_128451_("Exp")) + experience));
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // In crafter mode, sneak-use spends 12 wear with no experience and opens a grid only if
        // the stack did not break. Non-sneaking use falls to the toggle below, so a crafter flips
        // open and shut without sneaking while other modes toggle only when sneaking.
        if (mode.equals("crafter") && player.m_6144_()) {
            if (!level.f_46443_) {
                wear(stack, player, 12, 0);
                if (!stack.m_41619_()) {
                    player.m_5893_(new SimpleMenuProvider(
                            (containerId, inventory, ignoredPlayer) -> new CraftingMenu(containerId, inventory,
                                    ContainerLevelAccess.m_39289_(level, player.m_20183_())) {
                                @Override
                                public boolean m_6875_(Player player) {
                                    // The grid stays open only while the very same stack object
                                    // remains in the hand it was opened from. Because the check
                                    // compares references, swapping or replacing the stack closes
                                    // it.
                                    return hand == InteractionHand.MAIN_HAND && player.m_21205_() == stack
                                            || hand == InteractionHand.OFF_HAND && player.m_21206_() == stack;
                                }
                            },
                            Component.m_237115_("container.crafting")));
                }
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
        if (!player.m_6144_() && !mode.equals("crafter")) {
            return InteractionResultHolder.m_19098_(stack);
        }
        if (!level.f_46443_) {
            stack.m_41784_().m_128379_("active", !active(stack));
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Closed stacks cannot mine, and the knife mines everything at speed 1. Other modes scale
        // with rank: for example, combat at rank 3 on the second tag gives 25 × 3 = 75, and a
        // non-combat rank 2 fallthrough gives 2 × 2 = 4. The first branch gives non-combat a flat
        // 20 regardless of rank.
        if (!active(stack)) return 0.0F;
        if (mode.equals("knife")) return 1.0F;

        int proficiency = proficiency(stack);
        boolean combat = mode.equals("combat");
        if (state.m_60713_(Blocks.f_50033_) || state.m_204336_(BlockTags.f_13035_)) {
            return combat ? 40 * proficiency : 20.0F;
        }
        if (state.m_204336_(BlockTags.f_13089_)) {
            return (combat ? 25 : 10) * proficiency;
        }
        if (state.m_60713_(Blocks.f_50080_)) {
            return (combat ? 1.25F : 0.5F) * proficiency;
        }
        if (state.m_204336_(BlockTags.f_13106_)) {
            return (combat ? 20 : 10) * proficiency;
        }
        return (combat ? 3 : 2) * proficiency;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        // Ignores the block entirely, so an open tool counts as correct for every state.
        return active(stack);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Blocks whose hardness reads 0 cost nothing, and wear applies only on the server.
        if (!level.f_46443_ && active(stack) && state.m_60800_(level, pos) != 0.0F) {
            if (mode.equals("knife")) {
                stack.m_41622_(1, entity, (LivingEntity user) -> user.m_21166_(EquipmentSlot.MAINHAND));
            } else {
                wear(stack, entity, 4, 1);
            }
        }
        return true;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Unlike the mining hooks, this charges durability whether or not the stack is active.
        if (!attacker.m_9236_().f_46443_) {
            if (mode.equals("knife")) {
                stack.m_41622_(2, attacker, (LivingEntity user) -> user.m_21166_(EquipmentSlot.MAINHAND));
            } else {
                wear(stack, attacker, 4, 1);
            }
        }
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Toggling active changes the +5 damage, but the -2.4 speed applies in both states. Slots
        // other than the main hand get no modifiers.
        if (slot != EquipmentSlot.MAINHAND) return ImmutableMultimap.of();

        return ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(f_41374_,
                        "Weldetro Swiss damage", active(stack) ? 5.0D : 0.0D, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(f_41375_,
                        "Weldetro Swiss speed", -2.4D, AttributeModifier.Operation.ADDITION)
        );
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();
        if (player == null || !active(stack)) return InteractionResult.PASS;
        if (!player.m_36204_(context.m_8083_(), context.m_43719_(), stack)) return InteractionResult.FAIL;
        if (!mode.equals("combat") && !mode.equals("tools")) return InteractionResult.PASS;

        // The delegate works on an undamaged copy, so durability it charges falls on a stack that
        // is then discarded. The real stack loses durability only through wear when the action
        // consumes.
        ItemStack tool = stack.m_41777_();
        tool.m_41721_(0);
        UseOnContext delegated = new UseOnContext(context.m_43725_(), player, context.m_43724_(), tool,
                new BlockHitResult(context.m_43720_(), context.m_43719_(), context.m_8083_(), context.m_43721_()));
        InteractionResult result = (mode.equals("combat") ? Items.f_42409_ : Items.f_42387_).m_6225_(delegated);
        if (!context.m_43725_().f_46443_ && result.m_19077_() && !stack.m_41619_()) {
            wear(stack, player, 4, mode.equals("tools") ? 2 : 1);
        }
        return result;
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        // Only an active tools-mode stack shears, and only entities implementing IForgeShearable
        // that report themselves shearable.
        if (!mode.equals("tools") || !active(stack) || !(entity instanceof IForgeShearable shearable)) return InteractionResult.PASS;

        BlockPos pos = entity.m_20183_();
        if (!shearable.isShearable(stack, entity.m_9236_(), pos)) return InteractionResult.PASS;

        if (!entity.m_9236_().f_46443_) {
            // The enchantment level read from this stack is passed as the fortune argument. Drops
            // are spawned at a height offset of 1.0.
            int fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, stack);
            for (ItemStack drop : shearable.onSheared(player, stack, entity.m_9236_(), pos, fortune)) {
                entity.m_5552_(drop, 1.0F);
            }
            wear(stack, player, 4, 1);
        }
        return InteractionResult.m_19078_(entity.m_9236_().f_46443_);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) {
        // Tools mode offers the default hoe and shears actions, and combat mode offers the default
        // sword actions. Closed stacks and all other modes report none.
        return active(stack)
                && (mode.equals("tools") && (ToolActions.DEFAULT_HOE_ACTIONS.contains(action) || ToolActions.DEFAULT_SHEARS_ACTIONS.contains(action))
                || mode.equals("combat") && ToolActions.DEFAULT_SWORD_ACTIONS.contains(action));
    }

    // Carried tools other than the knife mend one point of damage every 400 ticks.
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // The check uses the holder's tick count, so in any inventory slot it fires on the server
        // whenever that count is a multiple of 400, and only while the stack is damaged. Example:
        // damage 10 becomes 9.
        if (!level.f_46443_ && !mode.equals("knife") && entity instanceof LivingEntity && entity.f_19797_ % 400 == 0 && stack.m_41768_()) {
            stack.m_41721_(stack.m_41773_() - 1);
        }
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        // Only the item registered as "hone" counts as repair material, and it is looked up on
        // each call.
        return repair.m_150930_(Weldetro.item("hone"));
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // The knife omits the proficiency line. Other modes show the rank and the raw Exp value,
        // or 0 when there is no tag.
        tooltip.add(Component.m_237115_(active(stack) ? "weldetro.swiss.open" : "weldetro.swiss.closed"));
        if (!mode.equals("knife")) {
            tooltip.add(Component.m_237110_("weldetro.swiss.proficiency",
                    proficiency(stack), stack.m_41782_() ? stack.m_41783_().m_128451_("Exp") : 0));
        }
        tooltip.add(Component.m_237115_("weldetro.swiss.use." + mode));
    }
}
