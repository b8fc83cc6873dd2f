// Stand-in for Minecraft's Sheep: shearable once, for 1 to 3 wool plus fortune.
package net.minecraft.world.entity.animal;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.IForgeShearable;

/**
 * Always drops white wool and skips the baby check; the game drops the fleece colour.
 */
public class Sheep extends LivingEntity implements IForgeShearable {
    public boolean sheared;

    public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }

    @Override
    public boolean isShearable(ItemStack item, Level level, BlockPos pos) { return m_6084_() && !sheared; }

    @Override
    public List<ItemStack> onSheared(Player player, ItemStack item, Level level, BlockPos pos, int fortune) {
        sheared = true;
        return Stream.generate(() -> new ItemStack(Items.f_41870_)).limit(1 + f_19796_.m_188503_(3) + fortune).toList();
    }
}
