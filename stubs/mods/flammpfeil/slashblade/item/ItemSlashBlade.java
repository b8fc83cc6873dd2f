// Stand-in for SlashBlade's blade item: a sword with a blade state, worn on each hit.
package mods.flammpfeil.slashblade.item;

import java.util.function.Consumer;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.capability.slashblade.NamedBladeStateCapabilityProvider;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class ItemSlashBlade extends SwordItem {
    public static final Capability<ISlashBladeState> BLADESTATE = new Capability<>("slashblade:bladestate");

    public final float baseAttackModifier;

    public ItemSlashBlade(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
        this.baseAttackModifier = attackDamage;
    }

    // Breaking leaves the blade in hand, marked broken.
    public static Consumer<LivingEntity> getOnBroken(ItemStack stack) {
        return user -> {
            stack.m_41764_(stack.m_41613_() + 1);
            stack.getCapability(BLADESTATE).ifPresent(state -> state.setBroken(true));
        };
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, getOnBroken(stack));
        return true;
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        return new NamedBladeStateCapabilityProvider(stack);
    }
}
