package jalnelin.github.io.regionmod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2338;

/**
 * Corners are kept per player UUID in two independent maps. A getter returns null until its setter
 * has run, and setting again overwrites.
 */
public class RegionStorage {

    // Stores the first corner of the region per player
    private static final Map<UUID, class_2338> pos1Map = new HashMap<>();
    // Stores the second corner of the region per player
    private static final Map<UUID, class_2338> pos2Map = new HashMap<>();

    public static void setPos1(UUID playerId, class_2338 pos) {
        pos1Map.put(playerId, pos);
    }

    public static void setPos2(UUID playerId, class_2338 pos) {
        pos2Map.put(playerId, pos);
    }

    public static class_2338 getPos1(UUID playerId) {
        return pos1Map.get(playerId);
    }

    public static class_2338 getPos2(UUID playerId) {
        return pos2Map.get(playerId);
    }

    /**
     * Removes both corners only; language choices in LanguageManager stay.
     */
    public static void clearPlayer(UUID playerId) {
        pos1Map.remove(playerId);
        pos2Map.remove(playerId);
    }
}
