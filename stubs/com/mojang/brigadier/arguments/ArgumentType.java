// Stand-in for Brigadier's ArgumentType, written from this mod's calls.
package com.mojang.brigadier.arguments;

/** Reads one typed word as an argument value. */
public interface ArgumentType<T> {
    /** Returns the value, or null when the word is not one. */
    T parse(String word);
}
