// Stand-in for Forge's ToolAction: actions of one name are equal.
package net.minecraftforge.common;

public record ToolAction(String name) {
    public static ToolAction get(String name) { return new ToolAction(name); }
}
