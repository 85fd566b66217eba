// Stand-in for Brigadier's CommandDispatcher, written from this mod's calls and the host's.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Holds the registered commands and runs typed lines through them, one word a node. */
public class CommandDispatcher<S> {

    private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.put(command.getName(), command);
    }

    /**
     * Runs a line typed without its slash, such as "_language ru", and returns the command's
     * result. An unknown command, a missing argument or extra words throw
     * IllegalArgumentException with a message for the player.
     */
    public int execute(String input) {
        String[] words = input.split(" ", -1);
        ArgumentBuilder<S, ?> node = roots.get(words[0]);
        if (node == null) throw new IllegalArgumentException("Unknown command: " + words[0]);
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 1; i < words.length; i++) {
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> child : node.getChildren()) {
                if (child.accept(words[i], arguments)) {
                    next = child;
                    break;
                }
            }
            if (next == null) throw new IllegalArgumentException("Incorrect argument: " + words[i]);
            node = next;
        }
        if (node.getCommand() == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(arguments));
    }
}
