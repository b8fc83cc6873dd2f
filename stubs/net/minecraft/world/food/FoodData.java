// Stand-in for Minecraft's FoodData: a player's food level.
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
    public int foodLevel = 20;

    public void m_38707_(Item item, ItemStack stack) {
        if (item.m_41472_()) foodLevel = Math.min(foodLevel + item.m_41473_().m_38744_(), 20);
    }
}
