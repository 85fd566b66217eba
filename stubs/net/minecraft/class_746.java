// Stand-in for Minecraft's local player (intermediary name class_746), written from this mod's calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The player at the keyboard: where it stands and the chat messages it was shown. */
public class class_746 {

    private final UUID uuid = UUID.randomUUID();
    private final class_638 world;
    /** The block the player stands on; the host moves it. */
    public class_2338 blockPos;
    /** Every chat message shown to the player, oldest first. */
    public final List<String> chat = new ArrayList<>();

    public class_746(class_638 world, class_2338 blockPos) {
        this.world = world;
        this.blockPos = blockPos;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2338 method_24515() {
        return blockPos;
    }

    /** Shows a chat message to the player; overlay would put it above the hotbar instead. */
    public void method_7353(class_2561 message, boolean overlay) {
        chat.add(message.string());
    }

    public class_638 method_37908() {
        return world;
    }
}
