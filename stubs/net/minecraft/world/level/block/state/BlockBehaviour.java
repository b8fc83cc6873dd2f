// Stand-in for Minecraft's BlockBehaviour: a block's hardness.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public final float hardness;

    protected BlockBehaviour(Properties properties) { this.hardness = properties.destroyTime; }

    public static class Properties {
        private float destroyTime;

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) { return m_284310_().m_60978_(block.hardness); }

        /**
         * Sets hardness only; Minecraft's also sets explosion resistance to this value.
         */
        public Properties m_60978_(float strength) {
            this.destroyTime = strength;
            return this;
        }
    }
}
