// Stand-in for Minecraft's registry key (intermediary name class_5321), written from this mod's calls.
package net.minecraft;

/** A registry key, named by an identifier. */
public record class_5321<T>(class_2960 method_29177) {
}
