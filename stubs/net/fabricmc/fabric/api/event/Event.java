// Stand-in for Fabric API's Event, written from this mod's calls and the host's.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Listeners registered by mods, called in turn when the host fires the event. */
public class Event<T> {

    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** The host's side: calls every registered listener. */
    public void invokeAll(Consumer<T> call) {
        listeners.forEach(call);
    }
}
