// Stand-in for SlashBlade's rank capability: attached to every player.
package mods.flammpfeil.slashblade.capability.concentrationrank;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;

public class ConcentrationRankCapabilityProvider {
    public static final Capability<IConcentrationRank> RANK_POINT = new Capability<>("slashblade:rank_point");

    static {
        // This lambda gives every Player a ConcentrationRank, where Forge attaches capabilities
        // through AttachCapabilitiesEvent.
        RANK_POINT.attach = holder -> holder instanceof Player ? new ConcentrationRank() : null;
    }
}
