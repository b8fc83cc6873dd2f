// Stand-in for SlashBlade's blade creation events: Pre may cancel, Post sees the stack.
package mods.flammpfeil.slashblade.event;

import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public abstract class SlashBladeRegistryEvent extends Event {
    private final SlashBladeDefinition definition;

    protected SlashBladeRegistryEvent(SlashBladeDefinition definition) {
        this.definition = definition;
    }

    public SlashBladeDefinition getSlashBladeDefinition() { return definition; }

    public static class Pre extends SlashBladeRegistryEvent {
        public Pre(SlashBladeDefinition definition) {
            super(definition);
        }
    }

    public static class Post extends SlashBladeRegistryEvent {
        private final ItemStack blade;

        public Post(ItemStack blade, SlashBladeDefinition definition) {
            super(definition);
            this.blade = blade;
        }

        public ItemStack getBlade() { return blade; }
    }
}
