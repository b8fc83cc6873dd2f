/*
 * Loads the mod once per JVM through the static initializer, as a client with the listed mods
 * marked loaded, and builds the items and players the tests use.
 */
package weldetro;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import host.Start;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;

/**
 * Starts the mod once per test JVM as the start example does, and puts players into levels.
 */
public final class Host {
    static {
        Start.load(Dist.CLIENT, "slashblade", "kubejs", "botania", "ic2");
    }

    public static Item item(String id) {
        return Weldetro.item(id);
    }

    public static ItemStack stack(String id) {
        return new ItemStack(item(id));
    }

    /**
     * Each player gets a random UUID, holds the given stack in the main hand and is added to the
     * level before it is returned.
     */
    public static ServerPlayer player(ServerLevel level, ItemStack held) {
        var player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Smith"));
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        level.m_7967_(player);
        return player;
    }
}
