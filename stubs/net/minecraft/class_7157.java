// Stand-in for Minecraft's command registry access (intermediary name class_7157); the mod calls none of its members.
package net.minecraft;

/** What commands may read of the game's registries. */
public class class_7157 {
}
