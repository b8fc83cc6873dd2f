// Stand-in for SlashBlade's slash art: the combo it starts.
package mods.flammpfeil.slashblade.slasharts;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class SlashArts {
    public static final ResourceKey<Registry<SlashArts>> REGISTRY_KEY = ResourceKey.m_135788_(new ResourceLocation("slashblade:slash_arts"));

    public final Function<LivingEntity, ResourceLocation> comboState;

    public SlashArts(Function<LivingEntity, ResourceLocation> comboState) {
        this.comboState = comboState;
    }

    /**
     * Both ignored in this stub; SlashBlade's slash art keeps them.
     */
    public SlashArts setComboStateSuper(Function<LivingEntity, ResourceLocation> comboState) { return this; }
    public SlashArts setProudSoulCost(int cost) { return this; }
}
