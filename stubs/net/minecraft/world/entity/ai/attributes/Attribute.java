// Stand-in for Minecraft's Attribute: an entity stat, used as a key.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
