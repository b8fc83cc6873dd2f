// Stand-in for Minecraft's ChatFormatting: the text colours and styles the code names.
package net.minecraft;

public enum ChatFormatting { GOLD, GRAY, AQUA, YELLOW, ITALIC }
