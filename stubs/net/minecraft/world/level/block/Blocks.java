// Stand-in for Minecraft's Blocks: the vanilla blocks reached, with hardness and tags.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /**
     * Tags come only from tagged, one per block; Minecraft's data gives many of these blocks
     * several, such as mineable ones.
     */
    public static final Block f_50016_ = new Block(strength(0.0F)); // air
    public static final Block f_50493_ = new Block(strength(0.5F)); // dirt
    public static final Block f_50093_ = new Block(strength(0.6F)); // farmland
    public static final Block f_50083_ = new Block(strength(0.0F)); // fire
    public static final Block f_50091_ = new Block(strength(2.5F)); // crafting table
    public static final Block f_50092_ = new CropBlock(strength(0.0F)); // wheat
    public static final Block f_50145_ = new CakeBlock(strength(0.5F)); // cake
    public static final Block f_50033_ = new Block(strength(4.0F)); // cobweb
    public static final Block f_50080_ = new Block(strength(50.0F)); // obsidian
    public static final Block f_50050_ = tagged(new Block(strength(0.2F)), BlockTags.f_13035_); // oak leaves
    public static final Block f_50041_ = tagged(new Block(strength(0.8F)), BlockTags.f_13089_); // white wool
    public static final Block f_49999_ = tagged(new Block(strength(2.0F)), BlockTags.f_13106_); // oak log

    private static BlockBehaviour.Properties strength(float hardness) { return BlockBehaviour.Properties.m_284310_().m_60978_(hardness); }

    private static Block tagged(Block block, TagKey<Block> tag) {
        block.tags.add(tag);
        return block;
    }
}
