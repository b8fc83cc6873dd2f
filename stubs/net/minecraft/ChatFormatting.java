// Stand-in for Minecraft's ChatFormatting: the formats the code names.
package net.minecraft;

public enum ChatFormatting { GOLD, GRAY, AQUA, YELLOW, ITALIC }
