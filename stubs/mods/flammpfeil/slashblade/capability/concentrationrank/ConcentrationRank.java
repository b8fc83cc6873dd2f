// Stand-in for SlashBlade's player rank: 300 points a rank unit.
package mods.flammpfeil.slashblade.capability.concentrationrank;

public class ConcentrationRank implements IConcentrationRank {
    private long rankPoint;

    @Override
    public long getRankPoint(long time) {
        return rankPoint;
    }

    @Override
    public void setRankPoint(long point) {
        rankPoint = point;
    }

    @Override
    public long getUnitCapacity() {
        return 300L;
    }
}
