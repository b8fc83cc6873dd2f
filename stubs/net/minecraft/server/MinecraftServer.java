// Stand-in for Minecraft's server: only the PvP setting.
package net.minecraft.server;

public class MinecraftServer {
    public boolean pvp = true;

    public boolean m_129799_() { return pvp; }
}
