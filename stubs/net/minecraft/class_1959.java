// Stand-in for Minecraft's biome (intermediary name class_1959); the mod calls none of its members.
package net.minecraft;

/** A biome. */
public class class_1959 {
}
