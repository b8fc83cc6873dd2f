// Stand-in for Minecraft's CraftingMenu: a menu valid while its block is a crafting table.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;

public class CraftingMenu extends AbstractContainerMenu {
    private final ContainerLevelAccess access;

    public CraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) { this.access = access; }

    @Override
    public boolean m_6875_(Player player) { return access.level().m_8055_(access.pos()).m_60713_(Blocks.f_50091_); }
}
