// Stand-in for SlashBlade's default resource names.
package mods.flammpfeil.slashblade.init;

import net.minecraft.resources.ResourceLocation;

public class DefaultResources {
    public static final ResourceLocation ExMotionLocation = new ResourceLocation("slashblade", "combostate/motion.vmd");
}
