// Stand-in for Minecraft's ServerPlayer: a Player on a ServerLevel, which may harm players only while PvP is on.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, GameProfile profile) { super(level, profile); }

    @Override
    public boolean m_7099_(Player other) { return m_20194_().m_129799_() && super.m_7099_(other); }
}
