/*
 * Client entry point that hooks ModCommands onto the client command event and installs the
 * disconnect cleanup from EventListeners.
 */
package jalnelin.github.io.regionmod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegionMod implements ClientModInitializer {

    public static final String MOD_ID = "regionmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        LOGGER.info("[RegionMod] Initializing Client-Side...");

        // The lambda runs only when the event fires, so ModCommands.register receives its
        // dispatcher later than this line.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            ModCommands.register(dispatcher);
        });

        LOGGER.info("[RegionMod] Client commands registered successfully.");

        EventListeners.register();
        LOGGER.info("[RegionMod] Event listeners registered.");
    }
}
