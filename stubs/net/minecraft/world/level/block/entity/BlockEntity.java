// Stand-in for Minecraft's BlockEntity: counts m_6596_ (setChanged) calls.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
    public int changes;

    public void m_6596_() { changes++; }
}
