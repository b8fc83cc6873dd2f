package weldetro.compat.blade;

import java.util.function.Supplier;

import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's channel. Its one message, sent by the empower key, asks the server to toggle the flux
 * blade in the sender's main hand.
 */
public final class BladeNetwork {
    private static final String PROTOCOL = "1";
    private static SimpleChannel channel;

    public static void register() {
        channel = NetworkRegistry.newSimpleChannel(BladeCompat.id("main"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);
        // The toggle carries no payload, so it encodes nothing.
        channel.registerMessage(0, Toggle.class, (message, buf) -> {}, buf -> new Toggle(), BladeNetwork::handle);
    }

    public static void toggle() {
        channel.sendToServer(new Toggle());
    }

    private static void handle(Toggle message, Supplier<NetworkEvent.Context> context) {
        var sender = context.get().getSender();
        context.get().enqueueWork(() -> FluxBladeItem.toggle(sender, sender.m_21205_()));
        context.get().setPacketHandled(true);
    }

    private record Toggle() {}
}
