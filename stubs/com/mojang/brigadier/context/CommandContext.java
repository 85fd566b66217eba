// Stand-in for Brigadier's CommandContext, written from this mod's calls.
package com.mojang.brigadier.context;

import java.util.Map;

/** The argument values read from a command's line. */
public class CommandContext<S> {

    private final Map<String, Object> arguments;

    public CommandContext(Map<String, Object> arguments) {
        this.arguments = arguments;
    }

    public <V> V getArgument(String name, Class<V> type) {
        return type.cast(arguments.get(name));
    }
}
