// Stand-in for Brigadier's LiteralArgumentBuilder, written from this mod's calls.
package com.mojang.brigadier.builder;

import java.util.Map;

/** A node matched by one fixed word. */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {

    private final String name;

    public LiteralArgumentBuilder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean accept(String word, Map<String, Object> arguments) {
        return word.equals(name);
    }
}
