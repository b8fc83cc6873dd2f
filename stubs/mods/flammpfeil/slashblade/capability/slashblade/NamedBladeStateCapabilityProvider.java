// Stand-in for SlashBlade's blade capability provider: the state of its stack.
package mods.flammpfeil.slashblade.capability.slashblade;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class NamedBladeStateCapabilityProvider implements ICapabilityProvider {
    private final LazyOptional<ISlashBladeState> state;

    public NamedBladeStateCapabilityProvider(ItemStack stack) {
        state = LazyOptional.of(() -> new SlashBladeState(stack));
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        return capability == ItemSlashBlade.BLADESTATE ? state.cast() : LazyOptional.empty();
    }
}
