/*
 * Holds the mod's chat text in three in-memory bundles, along with each player's chosen bundle
 * keyed by UUID. The static block fills messages once at class load, so the valid language codes
 * are exactly the bundle keys eng, poland and ru. ModCommands calls getLanguage to pick a code,
 * setLanguage to change it, and getMessage to turn a code and a key into a formatted string.
 * Preferences live only in playerLanguages and nothing here removes them; the disconnect handler
 * in EventListeners clears region corners but not this map.
 */
package jalnelin.github.io.regionmod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LanguageManager {

    /**
     * Serves both as the code for players with no preference and as the bundle getMessage falls
     * back to, so it must stay a key that the static block registers.
     */
    public static final String DEFAULT_LANG = "eng";

    // Per-player language preferences (in-memory)
    private static final Map<UUID, String> playerLanguages = new HashMap<>();

    // Message bundles: language code -> key -> message string
    private static final Map<String, Map<String, String>> messages = new HashMap<>();

    static {
        // ──────────────────────────────────────────────
        // ENGLISH
        // ──────────────────────────────────────────────
        Map<String, String> eng = new HashMap<>();
        // getMessage passes each template to String.format. The three %d slots receive the three
        // coordinate values ModCommands passes, in that order. Every translation of a key must
        // keep the same number and kind of placeholders, or formatting throws.
        eng.put("pos1_set",          "§a[Region] §fPosition 1 set to §e(%d, %d, %d)");
        eng.put("pos2_set",          "§a[Region] §fPosition 2 set to §e(%d, %d, %d)");
        eng.put("positions_not_set", "§c[Region] §fYou must set both positions first! Use §e/_pos1 §fand §e/_pos2");
        // The limit is written into the text by hand to mirror ModCommands.MAX_REGION_SIZE, and it
        // must be edited in all three bundles if that constant changes.
        eng.put("region_too_large",  "§c[Region] §fRegion is too large! Maximum is §e1,000 blocks§f. Your region: §e%d blocks");
        eng.put("biome_header",      "§6[Region] §fBiomes in selected region §7(%d blocks sampled)§f:");
        eng.put("biome_entry",       "§7 - §b%s");
        eng.put("no_biomes",         "§c[Region] §fNo biomes found (is your region inside the world?)");
        eng.put("lang_set",          "§a[Region] §fLanguage set to §eEnglish");
        // The codes listed to the user match the keys given to messages.put, so adding a bundle
        // means updating this text in every language.
        eng.put("lang_invalid",      "§c[Region] §fUnknown language. Use: §epoland §for §eru §for §eeng");
        eng.put("help_header",       "§6━━━━━━━ §eRegionMod Help §6━━━━━━━");
        eng.put("help_pos1",         "§e/_pos1 §7– §fSet position 1 to your current location");
        eng.put("help_pos2",         "§e/_pos2 §7– §fSet position 2 to your current location");
        eng.put("help_biome",        "§e/_biomeinfo §7– §fScan the selected region for unique biomes");
        eng.put("help_lang",         "§e/_language §7– §fChange language");
        eng.put("help_help",         "§e/_help §7– §fShow this help message");
        eng.put("help_footer",       "§6━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━");
        // The eng bundle must exist because getMessage looks it up on every call as the fallback;
        // without it the lookup yields null and formatting fails.
        messages.put("eng", eng);

        // ──────────────────────────────────────────────
        // POLISH
        // ──────────────────────────────────────────────
        Map<String, String> poland = new HashMap<>();
        poland.put("pos1_set",          "§a[Region] §fPozycja 1 ustawiona na §e(%d, %d, %d)");
        poland.put("pos2_set",          "§a[Region] §fPozycja 2 ustawiona na §e(%d, %d, %d)");
        poland.put("positions_not_set", "§c[Region] §fMusisz najpierw ustawić obie pozycje! Użyj §e/_pos1 §fi §e/_pos2");
        poland.put("region_too_large",  "§c[Region] §fRegion jest za duży! Maksimum to §e1 000 bloków§f. Twój region: §e%d bloków");
        poland.put("biome_header",      "§6[Region] §fBiomy w zaznaczonym regionie §7(%d próbek)§f:");
        poland.put("biome_entry",       "§7 - §b%s");
        poland.put("no_biomes",         "§c[Region] §fNie znaleziono biomów (czy region jest wewnątrz świata?)");
        poland.put("lang_set",          "§a[Region] §fJęzyk zmieniony na §ePolski");
        poland.put("lang_invalid",      "§c[Region] §fNieznany język. Użyj: §epoland §flub §eru §flub §eeng");
        poland.put("help_header",       "§6━━━━━━━ §ePomoc RegionMod §6━━━━━━━");
        poland.put("help_pos1",         "§e/_pos1 §7– §fUstaw pozycję 1 na swoją bieżącą lokalizację");
        poland.put("help_pos2",         "§e/_pos2 §7– §fUstaw pozycję 2 na swoją bieżącą lokalizację");
        poland.put("help_biome",        "§e/_biomeinfo §7– §fPrzeskanuj zaznaczony region w poszukiwaniu biomów");
        poland.put("help_lang",         "§e/_language §7– §fZmień język");
        poland.put("help_help",         "§e/_help §7– §fPokaż tę wiadomość pomocy");
        poland.put("help_footer",       "§6━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━");
        messages.put("poland", poland);

        // ──────────────────────────────────────────────
        // RUSSIAN
        // ──────────────────────────────────────────────
        Map<String, String> ru = new HashMap<>();
        ru.put("pos1_set",          "§a[Region] §fПозиция 1 установлена на §e(%d, %d, %d)");
        ru.put("pos2_set",          "§a[Region] §fПозиция 2 установлена на §e(%d, %d, %d)");
        ru.put("positions_not_set", "§c[Region] §fСначала установите обе позиции! Используйте §e/_pos1 §fи §e/_pos2");
        ru.put("region_too_large",  "§c[Region] §fРегион слишком большой! Максимум §e1 000 блоков§f. Ваш регион: §e%d блоков");
        ru.put("biome_header",      "§6[Region] §fБиомы в выбранном регионе §7(%d точек проверки)§f:");
        ru.put("biome_entry",       "§7 - §b%s");
        ru.put("no_biomes",         "§c[Region] §fБиомы не найдены (регион внутри мира?)");
        ru.put("lang_set",          "§a[Region] §fЯзык изменён на §eРусский");
        ru.put("lang_invalid",      "§c[Region] §fНеизвестный язык. Используйте: §epoland §fили §eru §fили §eeng");
        ru.put("help_header",       "§6━━━━━━━ §eПомощь RegionMod §6━━━━━━━");
        ru.put("help_pos1",         "§e/_pos1 §7– §fУстановить позицию 1 на вашем месте");
        ru.put("help_pos2",         "§e/_pos2 §7– §fУстановить позицию 2 на вашем месте");
        ru.put("help_biome",        "§e/_biomeinfo §7– §fСканировать регион на уникальные биомы");
        ru.put("help_lang",         "§e/_language §7– §fСменить язык");
        ru.put("help_help",         "§e/_help §7– §fПоказать это сообщение");
        ru.put("help_footer",       "§6━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━");
        messages.put("ru", ru);
    }

    /** Returns the language code for a given player (defaults to English). */
    public static String getLanguage(UUID playerId) {
        // Players who never made a successful setLanguage call get eng. The result is always a
        // bundle key, because setLanguage stores nothing else.
        return playerLanguages.getOrDefault(playerId, DEFAULT_LANG);
    }

    /**
     * Sets the language for a player.
     * @return true if the language code is valid, false otherwise.
     */
    public static boolean setLanguage(UUID playerId, String lang) {
        // The check is case-sensitive, so "RU" fails here, which is why the /_language command
        // lowercases its input first. On false the previous preference stays unchanged.
        if (!messages.containsKey(lang)) {
            return false;
        }
        playerLanguages.put(playerId, lang);
        return true;
    }

    /**
     * Returns a formatted message string for the given language and key.
     * Falls back to English if the language or the key is missing.
     *
     * @param lang  language code
     * @param key   message key
     * @param args  format arguments
     */
    public static String getMessage(String lang, String key, Object... args) {
        // An unknown code such as "de" silently falls back to the English bundle. getOrDefault
        // evaluates its fallback argument eagerly, so the eng bundle is fetched even when lang is
        // found.
        Map<String, String> langMap = messages.getOrDefault(lang, messages.get(DEFAULT_LANG));
        // Lookup tries the chosen bundle, then English, then a visible placeholder. A misspelled
        // key like "pos_set" therefore prints "[missing: pos_set]" instead of throwing.
        String template = langMap.getOrDefault(key, messages.get(DEFAULT_LANG).getOrDefault(key, "[missing: " + key + "]"));
        // With no args the template is returned unformatted, so a key without placeholders skips
        // String.format. For example, getMessage("poland", "pos1_set", 1, 64, -3) fills the Polish
        // template with 1, 64 and -3.
        if (args.length == 0) return template;
        return String.format(template, args);
    }
}
