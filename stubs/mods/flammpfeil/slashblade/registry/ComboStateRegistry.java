// Stand-in for SlashBlade's own combo states.
package mods.flammpfeil.slashblade.registry;

import mods.flammpfeil.slashblade.registry.combo.ComboState;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ComboStateRegistry {
    public static final DeferredRegister<ComboState> COMBO_STATE = DeferredRegister.create(ComboState.REGISTRY_KEY, "slashblade");

    /**
     * SlashBlade registers many more states, each built with motion frames and timing.
     */
    public static final RegistryObject<ComboState> NONE = COMBO_STATE.register("none", ComboState::new);
    public static final RegistryObject<ComboState> COMBO_A2 = COMBO_STATE.register("combo_a2", ComboState::new);
    public static final RegistryObject<ComboState> COMBO_C = COMBO_STATE.register("combo_c", ComboState::new);
}
