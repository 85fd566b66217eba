// Stand-in for Fabric API's FabricClientCommandSource; the mod calls none of its members.
package net.fabricmc.fabric.api.client.command.v2;

/** Who runs a client-side command. */
public interface FabricClientCommandSource {
}
