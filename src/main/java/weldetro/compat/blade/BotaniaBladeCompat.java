/*
 * On the server, each blade-stand tick may repair a blade that has the MANA_REPAIR effect using a
 * Botania ManaPoolBlockEntity found from the stand's position. Each pass costs 75 mana, lowers the
 * blade's value by 3 floored at 0, marks the pool changed and puts a copy of the blade back on the
 * stand.
 */
package weldetro.compat.blade;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import vazkii.botania.common.block.block_entity.mana.ManaPoolBlockEntity;

public final class BotaniaBladeCompat {
    public static void tickStand(SlashBladeEvent.BladeStandTickEvent event) {
        var stand = event.getBladeStand();
        var blade = event.getBlade();
        if (stand.m_9236_().f_46443_) return;
        if (!blade.m_41768_()) return;
        if (!event.getSlashBladeState().hasSpecialEffect(BladeCompat.MANA_REPAIR.getId())) return;
        if (!(stand.m_9236_().m_7702_(stand.m_20183_().m_7495_()) instanceof ManaPoolBlockEntity pool)) return;
        // Pools holding less than 75 mana are skipped rather than partly drained.
        if (pool.getCurrentMana() < 75) return;
        pool.receiveMana(-75);
        // The floor stops overshoot: a value of 2 becomes max(0, -1) = 0.
        blade.m_41721_(Math.max(0, blade.m_41773_() - 3));
        pool.m_6596_();
        stand.m_31805_(blade.m_41777_());
    }
}
