// Stand-in for SlashBlade's blade stand: an item frame posting a tick event for its blade.
package mods.flammpfeil.slashblade.entity;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;

public class BladeStandEntity extends ItemFrame {
    public BladeStandEntity(EntityType<? extends ItemFrame> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        var blade = m_31822_();
        blade.getCapability(ItemSlashBlade.BLADESTATE).ifPresent(state -> MinecraftForge.EVENT_BUS.post(new SlashBladeEvent.BladeStandTickEvent(blade, state, this)));
    }
}
