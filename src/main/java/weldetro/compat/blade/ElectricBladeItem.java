/*
 * Maps the blade's durability onto IC2 charge. Each inventory tick on the server computes the
 * charge from the damage fraction, stores it in the stack's charge tag and clears the broken flag
 * once the charge reaches 50,000. Tooltip and HUD lines show tier 3 and the charge, preferring
 * IC2's electric item manager when it is available.
 */
package weldetro.compat.blade;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import ic2.api.item.IItemHudInfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * IC2-powered WeldetroBladeItem using the "eu" prefix. It is registered only when ic2 is loaded.
 */
public class ElectricBladeItem extends WeldetroBladeItem implements IElectricItem, IItemHudInfo {
    public ElectricBladeItem() {
        super("eu");
    }

    @Override
    public boolean canProvideEnergy(ItemStack stack) {
        // Returning false keeps this blade from acting as an energy source for other IC2 items.
        return false;
    }

    @SuppressWarnings("removal")
    @Override
    public double getMaxCharge(ItemStack stack) {
        return 2000000;
    }

    @Override
    public int getTier(ItemStack stack) {
        return 3;
    }

    @SuppressWarnings("removal")
    @Override
    public double getTransferLimit(ItemStack stack) {
        return 2048;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected) {
        super.m_6883_(stack, level, holder, slot, selected);
        if (level.f_46443_) return;
        // getMaxCharge is a double, so the product is computed in floating point with no int
        // overflow: max 1000 and value 250 give 2,000,000 × 750 / 1000 = 1,500,000. Math.max makes
        // a max of 0 divide by 1 instead of 0.
        var charge = getMaxCharge(stack) * (stack.m_41776_() - stack.m_41773_()) / Math.max(1, stack.m_41776_());
        stack.m_41784_().m_128347_("charge", charge);
        // 50,000 is 2.5% of full charge, so with max 1000 the broken flag is cleared while the
        // value is 975 or less.
        if (charge >= 50_000)
            stack.getCapability(BLADESTATE).ifPresent(s -> s.setBroken(false));
    }

    @SuppressWarnings("removal")
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237110_("ic2.item.tooltip.power_tier", getTier(stack))
                .m_130940_(ChatFormatting.GRAY));
        // falls back to the stored charge when IC2's manager is unavailable
        var charge = ElectricItem.manager != null ? ElectricItem.manager.getCharge(stack) : stack.m_41784_().m_128459_("charge");
        var max = getMaxCharge(stack);
        // Both numbers are cast to int, dropping any fraction of the charge.
        tooltip.add(Component.m_237110_("weldetro.eu.charge", (int)charge, (int)max)
                .m_130940_(ChatFormatting.GRAY));
    }

    /**
     * The manager's tooltip string is added only when the manager exists and returns a non-empty
     * string; the tier line is always added, so the list is never empty.
     */
    @Override
    public List<String> getHudInfo(ItemStack itemStack, boolean advanced) {
        var out = new ArrayList<String>();
        if (ElectricItem.manager != null) {
            var charge = ElectricItem.manager.getToolTip(itemStack);
            if (charge != null && !charge.isEmpty()) out.add(charge);
        }
        out.add(Component.m_237110_("ic2.item.tooltip.power_tier", getTier(itemStack)).getString());
        return out;
    }
}
