// Stand-in for SlashBlade's combo state: motion frames, speed, priority, the combos that follow and an action on click.
package mods.flammpfeil.slashblade.registry.combo;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class ComboState {
    public static final ResourceKey<Registry<ComboState>> REGISTRY_KEY = ResourceKey.m_135788_(new ResourceLocation("slashblade:combo_state"));

    public int start;
    public int end;
    public float speed = 1.0F;
    public int priority;
    public ResourceLocation motionLoc;
    public Function<LivingEntity, ResourceLocation> next;
    public Function<LivingEntity, ResourceLocation> nextOfTimeout;
    private Consumer<LivingEntity> clickAction = user -> {};

    public void clickAction(LivingEntity user) {
        clickAction.accept(user);
    }

    public static class Builder {
        private final ComboState state = new ComboState();

        public static Builder newInstance() { return new Builder(); }
        public Builder startAndEnd(int start, int end) { state.start = start; state.end = end; return this; }
        public Builder speed(float speed) { state.speed = speed; return this; }
        public Builder priority(int priority) { state.priority = priority; return this; }
        public Builder motionLoc(ResourceLocation motionLoc) { state.motionLoc = motionLoc; return this; }
        public Builder next(Function<LivingEntity, ResourceLocation> next) { state.next = next; return this; }
        public Builder nextOfTimeout(Function<LivingEntity, ResourceLocation> next) { state.nextOfTimeout = next; return this; }
        public Builder clickAction(Consumer<LivingEntity> action) { state.clickAction = action; return this; }
        public ComboState build() { return state; }
    }
}
