// Stand-in for Forge's SimpleChannel: a message to the server goes at once to its handler, from sender.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public static ServerPlayer sender;

    private final Map<Class<?>, Consumer<Object>> handlers = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Encoder, decoder and index go unused, so the handler gets the very object sent rather
        // than a copy decoded from a buffer as in Forge.
        handlers.put(type, message -> handler.accept(type.cast(message), () -> new NetworkEvent.Context(sender)));
    }

    public void sendToServer(Object message) { handlers.get(message.getClass()).accept(message); }
}
