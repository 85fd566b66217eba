// Stand-in for Minecraft's client world (intermediary name class_638), written from this mod's calls.
package net.minecraft;

/**
 * The stand-in world answers biomes from one plain layout: a position outside the build height
 * (Y below -64 or above 319) gives an entry with no key; else Y below 0 is
 * minecraft:dripstone_caves; else X below 0 is minecraft:desert; else minecraft:plains.
 */
public class class_638 {

    public class_6880<class_1959> method_23753(class_2338 pos) {
        int y = pos.method_10264();
        if (y < -64 || y > 319) return new class_6880<>(null);
        String path = y < 0 ? "dripstone_caves" : pos.method_10263() < 0 ? "desert" : "plains";
        return new class_6880<>(new class_5321<>(new class_2960("minecraft", path)));
    }
}
