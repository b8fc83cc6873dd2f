// Stand-in for SlashBlade's blade model: wraps the baked model, remembers the holder.
package mods.flammpfeil.slashblade.client.renderer.model;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.world.entity.LivingEntity;

public class BladeModel implements BakedModel {
    private final BakedModel original;
    public LivingEntity user;

    public BladeModel(BakedModel original, ModelBakery bakery) {
        this.original = original;
    }

    /**
     * Returns the wrapped overrides, which do not set user as SlashBlade's do.
     */
    @Override
    public ItemOverrides m_7343_() {
        return original.m_7343_();
    }
}
