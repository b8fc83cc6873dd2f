// Stand-in for Botania's mana pool: holds mana between 0 and its capacity.
package vazkii.botania.common.block.block_entity.mana;

import net.minecraft.world.level.block.entity.BlockEntity;

public class ManaPoolBlockEntity extends BlockEntity {
    public int mana;
    public int manaCap = 1_000_000;

    public int getCurrentMana() {
        return mana;
    }

    public void receiveMana(int mana) {
        this.mana = Math.max(0, Math.min(this.mana + mana, manaCap));
    }
}
