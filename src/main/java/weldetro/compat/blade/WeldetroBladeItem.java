/*
 * Provides a SlashBlade item whose behavior is chosen by the kind string given at construction.
 * The void kind gives warp 2, puts a 60-tick effect on hit targets, slowly repairs itself and
 * accepts void ingots for repair. The thw and xf kinds record who crafted them, and the tooltip
 * shows that name, or a fixed crafter line for tls.
 */
package weldetro.compat.blade;

import java.util.List;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import thaumcraft.api.IWarpingGear;

public class WeldetroBladeItem extends ItemSlashBlade implements IWarpingGear {
    private static final TagKey<Item> VOID_INGOT_TAG = ItemTags.create(new ResourceLocation("forge:ingots/void"));

    protected final String kind;

    public WeldetroBladeItem(String kind) {
        // Iron tier with attack modifier 4, speed 0 and a stack size of 1.
        super(Tiers.IRON, 4, 0.0F, new Item.Properties().m_41487_(1));
        this.kind = kind;
    }

    @Override
    public int getWarp(ItemStack stack, Player player) {
        return this.kind.equals("void") ? 2 : 0;
    }

    @Override
    public void m_7836_(ItemStack stack, Level level, Player player) {
        super.m_7836_(stack, level, player);
        // The crafter's name is stored under WeldetroCrafter, and the tooltip reads it back.
        if (this.kind.equals("thw") || this.kind.equals("xf")) {
            stack.m_41784_().m_128359_("WeldetroCrafter", player.m_36316_().getName());
        }
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        // EPIC when the blade state is default bewitched or the stack is enchanted; RARE
        // otherwise, including when the stack has no blade state.
        return stack.getCapability(BLADESTATE).map(state -> state.isDefaultBewitched() || stack.m_41793_() ? Rarity.EPIC : Rarity.RARE).orElse(Rarity.RARE);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Only on the server, and between two players only when the server allows PvP; the effect
        // is added before the parent's hit handling runs.
        if (this.kind.equals("void") && !target.m_9236_().f_46443_ && (!(target instanceof Player) || !(attacker instanceof Player) || target.m_20194_().m_129799_())) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60));
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected) {
        super.m_6883_(stack, level, holder, slot, selected);
        // Runs in any inventory slot, not only when selected: every 20 ticks of the holder's age,
        // a damaged stack loses one point of damage.
        if (this.kind.equals("void") && !level.f_46443_ && holder instanceof LivingEntity && holder.f_19797_ % 20 == 0 && stack.m_41768_()) {
            stack.m_41721_(stack.m_41773_() - 1);
        }
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack material) {
        if (this.kind.equals("void") && material.m_204117_(VOID_INGOT_TAG)) {
            return true;
        }
        return super.m_6832_(stack, material);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {
        super.m_7373_(stack, level, lines, flag);
        if (this.kind.equals("void")) {
            lines.add(Component.m_237115_("enchantment.special.sapless").m_130940_(ChatFormatting.GOLD));
        }
        // The tls kind always shows the fixed name key and never a stored crafter name.
        if (this.kind.equals("tls")) {
            lines.add(Component.m_237115_("blades.crafter").m_130946_(": ").m_7220_(Component.m_237115_("the_last_smith.name")));
        } else if (stack.m_41782_() && stack.m_41783_().m_128441_("WeldetroCrafter")) {
            lines.add(Component.m_237115_("blades.crafter").m_130946_(": " + stack.m_41783_().m_128461_("WeldetroCrafter")));
        }
    }
}
