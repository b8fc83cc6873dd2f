// Stand-in for Minecraft's key binding: counts the presses the host queued and names the key.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class KeyMapping {
    public final int key;
    public int presses;

    public KeyMapping(String name, int key, String category) { this.key = key; }

    public boolean m_90859_() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    // letter and digit key codes are their ASCII characters
    public Component m_90863_() { return Component.m_237113_(String.valueOf((char) key)); }
}
