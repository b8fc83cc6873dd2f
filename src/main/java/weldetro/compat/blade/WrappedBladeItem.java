package weldetro.compat.blade;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;

/**
 * The blade the wrap recipe makes. Its texture and attack live in the blade state the recipe
 * writes.
 */
public class WrappedBladeItem extends ItemSlashBlade {
    public WrappedBladeItem() {
        // Iron tier, stack size 1, like the other Weldetro blades.
        super(Tiers.IRON, 4, 0.0F, new Item.Properties().m_41487_(1));
    }
}
