// Stand-in for the render buffer source; nothing is drawn here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
