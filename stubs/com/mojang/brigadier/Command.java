// Stand-in for Brigadier's Command, written from this mod's calls.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

/** What a command node runs; returns the command's result. */
@FunctionalInterface
public interface Command<S> {
    int run(CommandContext<S> context);
}
