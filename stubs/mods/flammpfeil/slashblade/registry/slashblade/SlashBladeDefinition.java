// Stand-in for SlashBlade's named blade: makes its item through the registry events.
package mods.flammpfeil.slashblade.registry.slashblade;

import mods.flammpfeil.slashblade.event.SlashBladeRegistryEvent;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

public class SlashBladeDefinition {
    private final ResourceLocation name;

    public SlashBladeDefinition(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() { return name; }

    public ItemStack getBlade() {
        if (MinecraftForge.EVENT_BUS.post(new SlashBladeRegistryEvent.Pre(this))) return ItemStack.f_41583_;
        // Unlike SlashBlade, the name is used as the item id and no blade state is written.
        var item = ForgeRegistries.ITEMS.getValue(name);
        if (item == null) return ItemStack.f_41583_;
        var blade = new ItemStack(item);
        MinecraftForge.EVENT_BUS.post(new SlashBladeRegistryEvent.Post(blade, this));
        return blade;
    }
}
