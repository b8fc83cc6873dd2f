// Stand-in for SlashBlade's drive renderer: only its texture.
package mods.flammpfeil.slashblade.client.renderer.entity;

import mods.flammpfeil.slashblade.entity.EntityDrive;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws nothing here; SlashBlade's renderer draws the drive.
 */
public class DriveRenderer<T extends EntityDrive> extends EntityRenderer<T> {
    public DriveRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return new ResourceLocation("slashblade", "model/util/slash.png");
    }
}
