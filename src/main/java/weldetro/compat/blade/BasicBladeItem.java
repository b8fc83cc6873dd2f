package weldetro.compat.blade;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;

/**
 * A plain blade. "unnamed_blade" is registered unnamed; the model blades are named, and show it
 * in their rarity.
 */
public class BasicBladeItem extends ItemSlashBlade {
    protected final boolean named;

    public BasicBladeItem(boolean named) {
        // Iron tier, stack size 1, like the other Weldetro blades.
        super(Tiers.IRON, 4, 0.0F, new Item.Properties().m_41487_(1));
        this.named = named;
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        return this.named ? Rarity.RARE : super.m_41460_(stack);
    }
}
