// Stand-in for SlashBlade's slash art: the combo it starts, the one for a charged use, and its soul cost.
package mods.flammpfeil.slashblade.slasharts;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class SlashArts {
    public static final ResourceKey<Registry<SlashArts>> REGISTRY_KEY = ResourceKey.m_135788_(new ResourceLocation("slashblade:slash_arts"));

    public final Function<LivingEntity, ResourceLocation> comboState;
    public Function<LivingEntity, ResourceLocation> comboStateSuper;
    public int proudSoulCost;

    public SlashArts(Function<LivingEntity, ResourceLocation> comboState) {
        this.comboState = comboState;
        this.comboStateSuper = comboState;
    }

    public SlashArts setComboStateSuper(Function<LivingEntity, ResourceLocation> comboState) {
        this.comboStateSuper = comboState;
        return this;
    }

    public SlashArts setProudSoulCost(int cost) {
        this.proudSoulCost = cost;
        return this;
    }
}
