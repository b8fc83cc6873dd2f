// Stand-in for Minecraft's EnderMan: its teleport posts EntityTeleportEvent first.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;

/**
 * Teleports unless cancelled; the game also checks for solid ground there.
 */
public class EnderMan extends LivingEntity {
    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }

    public boolean m_32543_(double x, double y, double z) {
        if (MinecraftForge.EVENT_BUS.post(new EntityTeleportEvent.EnderEntity(this, x, y, z))) return false;
        m_6021_(x, y, z);
        return true;
    }
}
