// Stand-in for SlashBlade's concentration rank: a rank per full unit of points.
package mods.flammpfeil.slashblade.capability.concentrationrank;

import net.minecraft.world.entity.LivingEntity;

public interface IConcentrationRank {
    enum ConcentrationRanks {
        NONE, D, C, B, A, S, SS, SSS;

        public final int level = ordinal();
    }

    /**
     * SlashBlade decays points with time; the stub ConcentrationRank ignores the time given.
     */
    long getRankPoint(long time);

    void setRankPoint(long point);

    long getUnitCapacity();

    default ConcentrationRanks getRank(long time) {
        var ranks = ConcentrationRanks.values();
        return ranks[(int) Math.min(ranks.length - 1, getRankPoint(time) / getUnitCapacity())];
    }

    default void addRankPoint(LivingEntity user, long point) {
        setRankPoint(Math.max(0L, getRankPoint(user.m_9236_().m_46467_()) + point));
    }
}
