// Stand-in for IC2's charge manager interface.
package ic2.api.item;

import net.minecraft.world.item.ItemStack;

public interface IElectricItemManager {
    double getCharge(ItemStack stack);

    String getToolTip(ItemStack stack);
}
