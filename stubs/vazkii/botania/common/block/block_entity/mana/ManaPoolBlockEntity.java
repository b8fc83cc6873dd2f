// Stand-in for Botania's mana pool: the mana it holds.
package vazkii.botania.common.block.block_entity.mana;

import net.minecraft.world.level.block.entity.BlockEntity;

public class ManaPoolBlockEntity extends BlockEntity {
    public int mana;

    public int getCurrentMana() { return mana; }

    public void receiveMana(int mana) { this.mana += mana; }
}
