// Stand-in for SlashBlade's blade events: a blade stack and its state.
package mods.flammpfeil.slashblade.event;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.entity.BladeStandEntity;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public abstract class SlashBladeEvent extends Event {
    private final ItemStack blade;
    private final ISlashBladeState state;

    protected SlashBladeEvent(ItemStack blade, ISlashBladeState state) {
        this.blade = blade;
        this.state = state;
    }

    public ItemStack getBlade() { return blade; }
    public ISlashBladeState getSlashBladeState() { return state; }

    public static class BladeStandTickEvent extends SlashBladeEvent {
        private final BladeStandEntity stand;

        public BladeStandTickEvent(ItemStack blade, ISlashBladeState state, BladeStandEntity stand) {
            super(blade, state);
            this.stand = stand;
        }

        public BladeStandEntity getBladeStand() { return stand; }
    }
}
