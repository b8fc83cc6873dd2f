// Stand-in for Minecraft's CakeBlock: a placeable cake.
package net.minecraft.world.level.block;

public class CakeBlock extends Block {
    public CakeBlock(Properties properties) { super(properties); }
}
