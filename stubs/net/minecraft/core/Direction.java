// Stand-in for Minecraft's Direction: the vertical faces the code names.
package net.minecraft.core;

public enum Direction {
    DOWN(-1), UP(1);

    public final int y;

    Direction(int y) { this.y = y; }
}
