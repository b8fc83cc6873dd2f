// Stand-in for SlashBlade's concentration rank: points gathered in combat, read as a rank per full unit.
package mods.flammpfeil.slashblade.capability.concentrationrank;

import net.minecraft.world.entity.LivingEntity;

public interface IConcentrationRank {
    enum ConcentrationRanks {
        NONE(0), D(1), C(2), B(3), A(4), S(5), SS(6), SSS(7);

        public final int level;

        ConcentrationRanks(int level) {
            this.level = level;
        }
    }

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
