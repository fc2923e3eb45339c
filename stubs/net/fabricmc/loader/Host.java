// The host's part, as a short example: loads the mod through fabric.mod.json as Fabric Loader does,
// then plays the Minecraft 1.21.1 client over a small world. Run: mvn -q compile exec:java
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Host {
    /** Creates and starts each entrypoint that fabric.mod.json names under these keys, in order. */
    public static List<Object> load(FabricDataGenerator generator, String... keys) throws Exception {
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        List<Object> started = new ArrayList<>();
        for (String key : keys) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                switch (key) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                }
                started.add(entrypoint);
            }
        }
        return started;
    }

    /** A stone floor at y 64 around the origin, other blocks set into it, and a player falling above. */
    public static class_310 setUpWorld() {
        class_1937 world = new class_1937();
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) world.method_8501(new class_2338(x, 64, z), class_2246.field_10340.method_9564());
        }
        class_2248[] blocks = {class_2246.field_10359, class_2246.field_21211, class_2246.field_10030, class_2246.field_10382,
                class_2246.BED, class_2246.SLAB, class_2246.field_28048};
        int[] x = {1, -1, 0, 0, 1, -1, 2}, z = {0, 0, 1, -1, 1, -1, 0};
        for (int i = 0; i < blocks.length; i++) world.method_8501(new class_2338(x[i], 64, z[i]), blocks[i].method_9564());
        class_310 client = class_310.method_1551();
        client.field_1687 = world;
        client.field_1724 = new class_1657(world, new class_243(0.5, 80, 0.5), new class_243(0, -0.5, 0));
        client.field_1724.field_6017 = 2;
        return client;
    }

    /** Renders one frame: fires AFTER_ENTITIES with a camera at the player, and returns what it drew. */
    public static VertexRecorder renderFrame(class_310 client) {
        VertexRecorder recorder = new VertexRecorder();
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(
                new WorldRenderContext(new class_4587(), new class_4184(client.field_1724.method_19538()), recorder));
        return recorder;
    }

    /** Records a press of each key bound to this key code. */
    public static void press(int code) {
        for (class_304 key : KeyBindingHelper.KEYS) {
            if (key.code == code) key.presses++;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            load(generator, "fabric-datagen");
            System.out.println("packs made: " + generator.packs);
            return;
        }
        for (Object entrypoint : load(null, "main", "client")) System.out.println("started " + entrypoint.getClass().getName());
        class_310 client = setUpWorld();
        client.field_1687.time = 4;
        printQuads(client);

        press(GLFW.GLFW_KEY_MINUS);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        class_437 screen = client.field_1755;
        System.out.println("screen open: " + screen.getClass().getName());
        BufferedImage image = new BufferedImage(427, 240, BufferedImage.TYPE_INT_RGB);
        screen.method_25394(new class_332(image), 0, 0, 0);
        ImageIO.write(image, "png", new File("screen.png"));

        screen.method_25402(213, 130, 0);
        System.out.println("clicked Show Only Lethal");
        printQuads(client);
    }

    /** Renders a frame and prints each quad: the block under it, then its ARGB colour. */
    private static void printQuads(class_310 client) {
        VertexRecorder frame = renderFrame(client);
        for (int i = 0; i < frame.vertices.size(); i += 4) {
            float[] v = frame.vertices.get(i); // relative to the camera at the player
            class_2338 pos = class_2338.method_49637(v[0] + client.field_1724.method_23317(), v[1] + client.field_1724.method_23318() - 0.1,
                    v[2] + client.field_1724.method_23321());
            System.out.printf("quad over %s at %s: %08X%n", client.field_1687.method_8320(pos).method_26204().name, pos, frame.colours.get(i));
        }
    }
}
