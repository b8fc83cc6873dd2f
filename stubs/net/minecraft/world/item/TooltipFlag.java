// Stand-in for Minecraft's TooltipFlag: how a tooltip is asked for.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag f_256752_ = new TooltipFlag() {};
}
