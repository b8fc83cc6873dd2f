// Stand-in for SlashBlade's combo state: only its click action runs.
package mods.flammpfeil.slashblade.registry.combo;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class ComboState {
    public static final ResourceKey<Registry<ComboState>> REGISTRY_KEY = ResourceKey.m_135788_(new ResourceLocation("slashblade:combo_state"));

    private Consumer<LivingEntity> clickAction = user -> {};

    public void clickAction(LivingEntity user) {
        clickAction.accept(user);
    }

    public static class Builder {
        private final ComboState state = new ComboState();

        public static Builder newInstance() { return new Builder(); }
        /**
         * Timing, speed, priority, motion and next-combo settings are ignored in this stub;
         * SlashBlade's combo state uses them.
         */
        public Builder startAndEnd(int start, int end) { return this; }
        public Builder speed(float speed) { return this; }
        public Builder priority(int priority) { return this; }
        public Builder motionLoc(ResourceLocation motionLoc) { return this; }
        public Builder next(Function<LivingEntity, ResourceLocation> next) { return this; }
        public Builder nextOfTimeout(Function<LivingEntity, ResourceLocation> next) { return this; }
        public Builder clickAction(Consumer<LivingEntity> action) { state.clickAction = action; return this; }
        public ComboState build() { return state; }
    }
}
