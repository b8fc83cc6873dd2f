// Stand-in for Minecraft's CraftingContainer: a grid of stacks, row by row.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface CraftingContainer {
    int m_39347_();

    int m_39346_();

    ItemStack m_8020_(int slot);
}
