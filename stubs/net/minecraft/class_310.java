// Stand-in for Minecraft's client (intermediary name class_310), written from this mod's calls.
package net.minecraft;

/** The running client; the host creates it and sets its local player. */
public class class_310 {

    private static class_310 instance;

    /** The local player, null when there is none. */
    public class_746 field_1724;

    public class_310() {
        instance = this;
    }

    /** The running client. */
    public static class_310 method_1551() {
        return instance;
    }
}
