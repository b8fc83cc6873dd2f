// Stand-in for IC2's HUD info interface.
package ic2.api.item;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface IItemHudInfo {
    List<String> getHudInfo(ItemStack stack, boolean advanced);
}
