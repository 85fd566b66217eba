/*
 * Registers five client-side chat commands on a Brigadier dispatcher and implements the biome scan
 * behind one of them. /_pos1 and /_pos2 store the player's current block position as a corner in
 * RegionStorage. /_biomeinfo later reads both corners back, bounds the box and samples the biomes
 * inside it. Every handler fetches the local player first and returns 0 without effect when there
 * is none; otherwise it resolves the player's language through LanguageManager so each reply is
 * localized. A return of 1 marks success and 0 marks a rejected command.
 */
package jalnelin.github.io.regionmod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;

public class ModCommands {

    // Maximum blocks allowed in the selected region
    private static final long MAX_REGION_SIZE = 1_000L;

    // How many blocks to jump horizontally between each biome sample
    private static final int SAMPLE_STEP = 4;

    /**
     * RegionMod calls this with the dispatcher handed over by the command registration event. Each
     * literal becomes a top-level command name.
     */
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {

        // ─── /_pos1 ───────────────────────────────────────────────
        dispatcher.register(ClientCommandManager.literal("_pos1")
                .executes(ctx -> {
                    class_310 client = class_310.method_1551();
                    class_746 player = client.field_1724;
                    // A missing player ends the command with 0, and no message is sent.
                    if (player == null) return 0;

                    UUID uuid = player.method_5667();
                    String lang = LanguageManager.getLanguage(uuid);
                    class_2338 pos = player.method_24515();

                    // The position is stored as is. Corners may be set in either order, because
                    // they are only normalized when /_biomeinfo runs.
                    RegionStorage.setPos1(uuid, pos);

                    // The three coordinates are passed in the order the pos1_set template expects
                    // for its three %d slots.
                    player.method_7353(class_2561.method_43470(
                            LanguageManager.getMessage(lang, "pos1_set", pos.method_10263(), pos.method_10264(), pos.method_10260())
                    ), false);

                    return 1;
                })
        );

        // ─── /_pos2 ───────────────────────────────────────────────
        dispatcher.register(ClientCommandManager.literal("_pos2")
                .executes(ctx -> {
                    class_310 client = class_310.method_1551();
                    class_746 player = client.field_1724;
                    if (player == null) return 0;

                    UUID uuid = player.method_5667();
                    String lang = LanguageManager.getLanguage(uuid);
                    class_2338 pos = player.method_24515();

                    // This overwrites any earlier second corner and leaves pos1 untouched, so one
                    // corner can be moved on its own.
                    RegionStorage.setPos2(uuid, pos);

                    player.method_7353(class_2561.method_43470(
                            LanguageManager.getMessage(lang, "pos2_set", pos.method_10263(), pos.method_10264(), pos.method_10260())
                    ), false);

                    return 1;
                })
        );

        // ─── /_biomeinfo ──────────────────────────────────────────
        dispatcher.register(ClientCommandManager.literal("_biomeinfo")
                .executes(ctx -> {
                    class_310 client = class_310.method_1551();
                    class_746 player = client.field_1724;
                    if (player == null) return 0;

                    // All checks and replies live in executeBiomeInfo; this lambda only supplies
                    // the player.
                    return executeBiomeInfo(player);
                })
        );

        // ─── /_language <lang> ────────────────────────────────────
        dispatcher.register(ClientCommandManager.literal("_language")
                .then(ClientCommandManager.argument("language", StringArgumentType.word())
                        .executes(ctx -> {
                            class_310 client = class_310.method_1551();
                            class_746 player = client.field_1724;
                            if (player == null) return 0;

                            UUID uuid = player.method_5667();
                            // This is read before the setting changes, so an invalid request is
                            // reported in the player's current language.
                            String lang = LanguageManager.getLanguage(uuid);

                            // word() accepts a single token, and lowercasing lets "RU" or "Poland"
                            // match the lowercase bundle keys.
                            String requested = StringArgumentType.getString(ctx, "language").toLowerCase();

                            if (!LanguageManager.setLanguage(uuid, requested)) {
                                player.method_7353(class_2561.method_43470(
                                        LanguageManager.getMessage(lang, "lang_invalid")
                                ), false);
                                return 0;
                            }

                            // Reload lang variable with new language
                            lang = LanguageManager.getLanguage(uuid);
                            // The confirmation comes from the newly chosen bundle, so switching
                            // from eng to ru replies in Russian.
                            player.method_7353(class_2561.method_43470(
                                    LanguageManager.getMessage(lang, "lang_set")
                            ), false);

                            return 1;
                        })
                )
        );

        // ─── /_help ───────────────────────────────────────────────
        dispatcher.register(ClientCommandManager.literal("_help")
                .executes(ctx -> {
                    class_310 client = class_310.method_1551();
                    class_746 player = client.field_1724;
                    if (player == null) return 0;

                    String lang = LanguageManager.getLanguage(player.method_5667());

                    // The seven lines go out as separate messages in this fixed order. A new
                    // command needs a new key in all three bundles and a new line here.
                    player.method_7353(class_2561.method_43470(LanguageManager.getMessage(lang, "help_header")), false);
                    player.method_7353(class_2561.method_43470(LanguageManager.getMessage(lang, "help_pos1")), false);
                    player.method_7353(class_2561.method_43470(LanguageManager.getMessage(lang, "help_pos2")), false);
                    player.method_7353(class_2561.method_43470(LanguageManager.getMessage(lang, "help_biome")), false);
                    player.method_7353(class_2561.method_43470(LanguageManager.getMessage(lang, "help_lang")), false);
                    player.method_7353(class_2561.method_43470(LanguageManager.getMessage(lang, "help_help")), false);
                    player.method_7353(class_2561.method_43470(LanguageManager.getMessage(lang, "help_footer")), false);

                    return 1;
                })
        );
    }

    // ─── Biome Info Logic ─────────────────────────────────────────

    private static int executeBiomeInfo(class_746 player) {
        // Validates the stored corners and rejects boxes over MAX_REGION_SIZE. It then samples the
        // box and reports each distinct biome id once, in first-seen order.
        UUID uuid = player.method_5667();
        String lang = LanguageManager.getLanguage(uuid);

        class_2338 pos1 = RegionStorage.getPos1(uuid);
        class_2338 pos2 = RegionStorage.getPos2(uuid);

        // Both corners are required, so a player who only ran /_pos1, or whose data was cleared on
        // disconnect, gets positions_not_set.
        if (pos1 == null || pos2 == null) {
            player.method_7353(class_2561.method_43470(LanguageManager.getMessage(lang, "positions_not_set")), false);
            return 0;
        }

        // Compute normalized bounding box
        int minX = Math.min(pos1.method_10263(), pos2.method_10263());
        int minY = Math.min(pos1.method_10264(), pos2.method_10264());
        int minZ = Math.min(pos1.method_10260(), pos2.method_10260());
        int maxX = Math.max(pos1.method_10263(), pos2.method_10263());
        int maxY = Math.max(pos1.method_10264(), pos2.method_10264());
        int maxZ = Math.max(pos1.method_10260(), pos2.method_10260());

        // Bounds are inclusive, hence the +1. The 1L makes the addition and the product below
        // long, so the multiplication cannot overflow int. For example, corners (0,60,0) and
        // (9,69,9) give 10×10×10 = 1000.
        long sizeX = maxX - minX + 1L;
        long sizeY = maxY - minY + 1L;
        long sizeZ = maxZ - minZ + 1L;
        long totalVolume = sizeX * sizeY * sizeZ;

        // Guard against hanging on huge regions
        if (totalVolume > MAX_REGION_SIZE) {
            player.method_7353(class_2561.method_43470(
                    LanguageManager.getMessage(lang, "region_too_large", totalVolume)
            ), false);
            return 0;
        }

        class_638 world = (class_638) player.method_37908();
        // LinkedHashSet drops repeated ids while keeping the order in which each biome was first
        // met during the X, Z, Y sweep.
        Set<String> foundBiomes = new LinkedHashSet<>();
        int sampleCount = 0;

        // A single instance is reset with method_10103 for every sample instead of building a new
        // position per point.
        class_2338.class_2339 mutablePos = new class_2338.class_2339();

        // Sample the region every SAMPLE_STEP blocks on X/Z and every block on Y
        for (int x = minX; x <= maxX; x += SAMPLE_STEP) {
            for (int z = minZ; z <= maxZ; z += SAMPLE_STEP) {
                for (int y = minY; y <= maxY; y++) {
                    mutablePos.method_10103(x, y, z);
                    class_6880<class_1959> biomeEntry = world.method_23753(mutablePos);
                    // A sample whose lookup yields no key adds nothing to the set but still counts
                    // toward sampleCount.
                    biomeEntry.method_40230().ifPresent(key -> foundBiomes.add(key.method_29177().toString()));
                    sampleCount++;
                }
            }
        }

        // The set is empty only when no sampled point yielded a key. The reply then uses
        // no_biomes, and the command fails.
        if (foundBiomes.isEmpty()) {
            player.method_7353(class_2561.method_43470(LanguageManager.getMessage(lang, "no_biomes")), false);
            return 0;
        }

        // The header reports how many points were checked, not how many biomes were found; for the
        // 10×10×10 example it shows 90.
        player.method_7353(class_2561.method_43470(
                LanguageManager.getMessage(lang, "biome_header", sampleCount)
        ), false);

        for (String biome : foundBiomes) {
            player.method_7353(class_2561.method_43470(LanguageManager.getMessage(lang, "biome_entry", biome)), false);
        }

        return 1;
    }
}
