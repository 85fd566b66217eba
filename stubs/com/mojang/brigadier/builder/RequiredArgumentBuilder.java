// Stand-in for Brigadier's RequiredArgumentBuilder, written from this mod's calls.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.Map;

/** A node that reads one word through its argument type and keeps the value under its name. */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {

    private final String name;
    private final ArgumentType<T> type;

    public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public boolean accept(String word, Map<String, Object> arguments) {
        T value = type.parse(word);
        if (value == null) return false;
        arguments.put(name, value);
        return true;
    }
}
