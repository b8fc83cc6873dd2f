// Stand-in for Minecraft's FriendlyByteBuf: nothing is encoded here.
package net.minecraft.network;

public class FriendlyByteBuf {
}
