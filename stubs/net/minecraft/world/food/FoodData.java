// Stand-in for Minecraft's FoodData: a player's food and saturation levels, raised by eating.
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
    public int foodLevel = 20;
    public float saturationLevel = 5.0F;

    // Food caps at 20, saturation at the food level.
    public void m_38707_(Item item, ItemStack stack) {
        FoodProperties food = item.m_41473_();
        if (food == null) return;
        foodLevel = Math.min(foodLevel + food.m_38744_(), 20);
        saturationLevel = Math.min(saturationLevel + food.m_38744_() * food.m_38745_() * 2.0F, foodLevel);
    }
}
