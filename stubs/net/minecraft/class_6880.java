// Stand-in for Minecraft's registry entry (intermediary name class_6880), written from this mod's calls.
package net.minecraft;

import java.util.Optional;

/** A registry entry, with its key when it has one. */
public class class_6880<T> {

    private final class_5321<T> key;

    public class_6880(class_5321<T> key) {
        this.key = key;
    }

    public Optional<class_5321<T>> method_40230() {
        return Optional.ofNullable(key);
    }
}
