// Stand-in for Minecraft's client play network handler (intermediary name class_634); the mod calls none of its members.
package net.minecraft;

/** The client's connection to a server. */
public class class_634 {
}
