// Stand-in for Forge's ToolActions: hoe, shears and sword actions.
package net.minecraftforge.common;

import java.util.Set;

public final class ToolActions {
    public static final ToolAction HOE_TILL = ToolAction.get("hoe_till");
    public static final ToolAction SHEARS_DIG = ToolAction.get("shears_dig");
    public static final ToolAction SWORD_SWEEP = ToolAction.get("sword_sweep");

    /**
     * Immutable sets matched by name here; Forge builds mutable identity sets.
     */
    public static final Set<ToolAction> DEFAULT_HOE_ACTIONS = Set.of(ToolAction.get("hoe_dig"), HOE_TILL);
    public static final Set<ToolAction> DEFAULT_SHEARS_ACTIONS = Set.of(SHEARS_DIG, ToolAction.get("shears_harvest"), ToolAction.get("shears_carve"), ToolAction.get("shears_disarm"));
    public static final Set<ToolAction> DEFAULT_SWORD_ACTIONS = Set.of(ToolAction.get("sword_dig"), SWORD_SWEEP);
}
