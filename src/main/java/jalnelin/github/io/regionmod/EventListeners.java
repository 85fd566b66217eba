/*
 * Hooks the client disconnect event so the local player's region corners are removed through
 * RegionStorage.clearPlayer, keyed by the UUID from method_5667.
 */
package jalnelin.github.io.regionmod;

import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class EventListeners {

    public static void register() {
        // Clean up region data for the local player on disconnect
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            // Cleanup is skipped when no player object is present at disconnect.
            if (client.field_1724 != null) {
                UUID uuid = client.field_1724.method_5667();
                RegionStorage.clearPlayer(uuid);
                RegionMod.LOGGER.debug("[RegionMod] Cleaned up data for player: {}", uuid);
            }
        });
    }
}
