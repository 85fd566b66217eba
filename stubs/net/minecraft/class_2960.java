// Stand-in for Minecraft's identifier (intermediary name class_2960), written from this mod's calls.
package net.minecraft;

/** An identifier, printed as namespace:path. */
public record class_2960(String namespace, String path) {

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
