// Stand-in for Minecraft's MutableComponent: a key or literal with arguments and parts; no translation or style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String key;
    public final Object[] args;
    public final List<Component> siblings = new ArrayList<>();

    public MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

    public MutableComponent m_130940_(ChatFormatting format) { return this; }

    public MutableComponent m_130944_(ChatFormatting... formats) { return this; }

    /**
     * Returns the raw key with the arguments left out, where Minecraft translates it and fills
     * them in.
     */
    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(key);
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
