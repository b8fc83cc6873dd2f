// Stand-in for Minecraft's FoodProperties: an item's nutrition.
package net.minecraft.world.food;

/**
 * Keeps only nutrition; other builder settings are dropped.
 */
public record FoodProperties(int nutrition) {
    public int m_38744_() { return nutrition; }

    public static class Builder {
        private int nutrition;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) { return this; }

        public Builder m_38757_() { return this; }

        public FoodProperties m_38767_() { return new FoodProperties(nutrition); }
    }
}
