// Stand-in for SlashBlade's OBJ drawing: records each drawn part and its colour.
package mods.flammpfeil.slashblade.client.renderer.util;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class BladeRenderState {
    public record Draw(String part, int color) {}

    public static final List<Draw> drawn = new ArrayList<>();
    private static int col = 0xFFFFFFFF;

    public static void setCol(int color) {
        col = color;
    }

    public static void setCol(Color color) {
        col = color.getRGB();
    }

    /**
     * Records the part and current colour instead of drawing, unlike SlashBlade, which renders the
     * OBJ part.
     */
    public static void renderOverridedReverseLuminous(ItemStack stack, WavefrontObject model, String part, ResourceLocation texture, PoseStack poseStack, MultiBufferSource buffer, int light) {
        drawn.add(new Draw(part, col));
    }

    public static void renderOverridedColorWrite(ItemStack stack, WavefrontObject model, String part, ResourceLocation texture, PoseStack poseStack, MultiBufferSource buffer, int light) {
        drawn.add(new Draw(part, col));
    }
}
