// Stand-in for Fabric API's ClientPlayConnectionEvents, written from this mod's calls.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_634;

/** Events of the client's connection to a server. */
public final class ClientPlayConnectionEvents {

    /** Fired by the host when the client leaves the server. */
    public static final Event<Disconnect> DISCONNECT = new Event<>();

    private ClientPlayConnectionEvents() {
    }

    @FunctionalInterface
    public interface Disconnect {
        void onPlayDisconnect(class_634 handler, class_310 client);
    }
}
