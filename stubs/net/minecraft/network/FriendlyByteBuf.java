// Stand-in for Minecraft's FriendlyByteBuf: a queue of bytes that messages are written to and read from.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

public class FriendlyByteBuf {
    private final Queue<Byte> bytes = new ArrayDeque<>();

    public FriendlyByteBuf writeByte(int value) {
        bytes.add((byte) value);
        return this;
    }

    public byte readByte() { return bytes.remove(); }
}
