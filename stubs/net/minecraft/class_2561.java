// Stand-in for Minecraft's chat text (intermediary name class_2561), written from this mod's calls.
package net.minecraft;

/** Chat text, kept as its string with its § formatting codes. */
public record class_2561(String string) {

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }
}
