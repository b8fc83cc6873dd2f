package weldetro.compat.blade;

import mods.flammpfeil.slashblade.entity.EntityDrive;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * SlashBlade's drive under its own entity type, "weldetro:drive", fired by the iai and sakuya
 * arts.
 */
public class WeldetroDriveEntity extends EntityDrive
{
    public WeldetroDriveEntity(EntityType<? extends EntityDrive> type, Level level)
    {
        super(type, level);
    }
}
