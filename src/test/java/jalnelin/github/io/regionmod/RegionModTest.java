/*
 * Runs the mod end to end through StandInClient: start() builds a fresh host for each test, type()
 * feeds it chat and "tp" lines, and each test compares the chat messages the last line produced
 * with exact § formatted strings. Some tests also read RegionStorage or LanguageManager directly,
 * keyed by the player's UUID. Each host makes a new player with a random UUID, so entries from
 * other tests are never read.
 */
package jalnelin.github.io.regionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_2338;
import standin.StandInClient;

/**
 * Each test starts the mod as the host does (fabric.mod.json's entrypoint, then the command
 * registration event), types chat lines and reads what the player was shown.
 */
class RegionModTest {

    private StandInClient host;
    private UUID uuid;

    @BeforeEach
    void start() throws Exception {
        host = new StandInClient();
        // Taken from the host's local player, so it matches the key the commands store under.
        uuid = host.client.field_1724.method_5667();
    }

    /** Runs the lines in order and returns what the last one showed. */
    private List<String> type(String... lines) {
        List<String> shown = List.of();
        // Each result replaces the last one, so only the final line's messages are returned and
        // earlier output is dropped.
        for (String line : lines) shown = host.handle(line);
        return shown;
    }

    private static List<Integer> xyz(class_2338 pos) {
        // The three calls return x, y and z in that order.
        return List.of(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    // ─── one test a job ───

    @Test
    void pos1AndPos2StoreAndEchoTheBlockPosition() {
        assertEquals(List.of("§a[Region] §fPosition 1 set to §e(0, 64, 0)"), type("/_pos1"));
        // "tp" moves the block the player stands on, which /_pos2 then records.
        assertEquals(List.of("§a[Region] §fPosition 2 set to §e(-3, 62, 5)"), type("tp -3 62 5", "/_pos2"));
        assertEquals(List.of(0, 64, 0), xyz(RegionStorage.getPos1(uuid)));
        assertEquals(List.of(-3, 62, 5), xyz(RegionStorage.getPos2(uuid)));
    }

    /**
     * For example, the first sample (-5, -5, 0) has Y below 0 and so is dripstone_caves. At Y 0
     * and above, X -5 and -1 give desert and X 3 gives plains, which fixes the listed order.
     */
    @Test
    void biomeInfoListsDistinctBiomesInFirstFoundOrder() {
        // X -5, -1, 3 by Z 0, 4, 8 by ten Y levels: 90 samples
        assertEquals(List.of(
                "§6[Region] §fBiomes in selected region §7(90 blocks sampled)§f:",
                "§7 - §bminecraft:dripstone_caves",
                "§7 - §bminecraft:desert",
                "§7 - §bminecraft:plains"),
                type("tp 4 4 9", "/_pos1", "tp -5 -5 0", "/_pos2", "/_biomeinfo"));
    }

    @Test
    void languageSwitchesAndNextReplyFollows() {
        assertEquals(List.of("§a[Region] §fЯзык изменён на §eРусский"), type("/_language RU"));
        assertEquals(List.of("§a[Region] §fПозиция 1 установлена на §e(0, 64, 0)"), type("/_pos1"));
    }

    @Test
    void helpSendsSevenLinesInThePlayersLanguage() {
        // Index 0 is the header and index 5 is the /_help entry.
        List<String> help = type("/_language poland", "/_help");
        assertEquals(7, help.size());
        assertEquals("§6━━━━━━━ §ePomoc RegionMod §6━━━━━━━", help.get(0));
        assertEquals("§e/_help §7– §fPokaż tę wiadomość pomocy", help.get(5));
    }

    @Test
    void disconnectClearsCornersAndKeepsLanguage() {
        // Disconnecting drops both corners, so /_biomeinfo refuses, but the reply is still in
        // Russian.
        assertEquals(List.of("§c[Region] §fСначала установите обе позиции! Используйте §e/_pos1 §fи §e/_pos2"),
                type("/_language ru", "/_pos1", "/_pos2", "disconnect", "/_biomeinfo"));
    }

    // ─── error paths ───

    @Test
    void biomeInfoRefusals() {
        // Only one corner is set here.
        assertEquals(List.of("§c[Region] §fYou must set both positions first! Use §e/_pos1 §fand §e/_pos2"),
                type("/_pos1", "/_biomeinfo"));
        // 11 × 10 × 10 = 1100 blocks, over MAX_REGION_SIZE (10 × 10 × 10 is still scanned above)
        assertEquals(List.of("§c[Region] §fRegion is too large! Maximum is §e1,000 blocks§f. Your region: §e1100 blocks"),
                type("tp 0 64 0", "/_pos1", "tp 10 73 9", "/_pos2", "/_biomeinfo"));
        // Above the build height no sample has a key
        assertEquals(List.of("§c[Region] §fNo biomes found (is your region inside the world?)"),
                type("tp 0 320 0", "/_pos1", "tp 8 330 8", "/_pos2", "/_biomeinfo"));
    }

    @Test
    void unknownLanguageIsRefusedInTheLanguageStillInEffect() {
        // The refusal comes in Polish because "poland" is still the language in effect.
        assertEquals(List.of("§c[Region] §fNieznany język. Użyj: §epoland §flub §eru §flub §eeng"),
                type("/_language poland", "/_language fr"));
        assertEquals("poland", LanguageManager.getLanguage(uuid));
    }

    @Test
    void getMessageFallsBackToEnglishThenToMissing() {
        // "fr" is not a known language, so the English text is used.
        assertEquals("§a[Region] §fLanguage set to §eEnglish", LanguageManager.getMessage("fr", "lang_set"));
        // An unknown key gives a placeholder rather than null.
        assertEquals("[missing: nope]", LanguageManager.getMessage("ru", "nope"));
    }
}
