// Stand-in for Fabric Loader's ClientModInitializer, written from this mod's calls.
package net.fabricmc.api;

/** A mod's client entrypoint, named in fabric.mod.json and called once at start. */
public interface ClientModInitializer {
    void onInitializeClient();
}
