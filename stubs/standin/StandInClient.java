// Stand-in for the Minecraft client with Fabric Loader: loads the mod as Fabric does and takes the
// player's chat lines from standard input. Not the game: no rendering, server or real world.
package standin;

import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;

/**
 * Starts the mod from fabric.mod.json, puts one local player at (0, 64, 0) in the stand-in world
 * and runs input lines: "/command" goes to the command dispatcher, "tp X Y Z" moves the player,
 * "disconnect" leaves the server (the same player plays on as after rejoining).
 */
public class StandInClient {

    public final class_310 client = new class_310();
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

    public StandInClient() throws IOException, ReflectiveOperationException {
        // Call every client entrypoint that fabric.mod.json names, as Fabric does
        String modJson;
        try (InputStream in = StandInClient.class.getResourceAsStream("/fabric.mod.json")) {
            modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher entrypoints = Pattern.compile("\"client\"\\s*:\\s*\\[([^\\]]*)]").matcher(modJson);
        if (entrypoints.find()) {
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(entrypoints.group(1));
            while (name.find()) {
                ((ClientModInitializer) Class.forName(name.group(1)).getDeclaredConstructor().newInstance())
                        .onInitializeClient();
            }
        }
        client.field_1724 = new class_746(new class_638(), new class_2338(0, 64, 0));
        ClientCommandRegistrationCallback.EVENT.invokeAll(listener -> listener.register(dispatcher, new class_7157()));
    }

    /** Runs one input line and returns the chat messages it made, or the dispatcher's error. */
    public List<String> handle(String line) {
        class_746 player = client.field_1724;
        int shown = player.chat.size();
        String[] words = line.split(" ");
        if (line.startsWith("/")) {
            try {
                dispatcher.execute(line.substring(1));
            } catch (IllegalArgumentException e) {
                return List.of(e.getMessage());
            }
        } else if (words.length == 4 && words[0].equals("tp")) {
            player.blockPos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
        } else if (line.equals("disconnect")) {
            ClientPlayConnectionEvents.DISCONNECT.invokeAll(listener -> listener.onPlayDisconnect(new class_634(), client));
        } else {
            return List.of("Unknown input: " + line);
        }
        return List.copyOf(player.chat.subList(shown, player.chat.size()));
    }

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        StandInClient host = new StandInClient();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            host.handle(line).forEach(out::println);
        }
    }
}
