/*
 * Loads the mod's main and client entrypoints once through Host, then gives each test a fresh
 * world, a stone floor with special blocks set in and a player falling from y 80, and checks the
 * mod only from outside: registrations, the minus key and settings screen, drawn quads, landing
 * prediction, damage and colour rules, and the four-tick surface cache. ModConfig's static
 * settings and the host's registries are shared by every test, so setUp resets the settings and
 * load runs once.
 */
package org.weldavia.falldamagepredict.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Host;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.weldavia.falldamagepredict.Falldamagepredict;

/** Starts the mod as the host does and drives it through the host's events, over the host's world. */
class FalldamagepredictTest {
    static List<Object> started;
    /**
     * Only ever raised and kept across tests, so each frameAfterRebuild moves to a later multiple
     * of 4 than any earlier one, though each new world starts at time 0.
     */
    static long tick;
    class_310 client;

    @BeforeAll
    static void load() throws Exception {
        // Once per class: keys and listeners go into static host lists, so loading again would
        // register them twice and break the counts in modLoads.
        started = Host.load(null, "main", "client");
    }

    @BeforeEach
    void setUp() {
        client = Host.setUpWorld();
        ModConfig.enabled = ModConfig.showGreen = true;
        ModConfig.showOnlyLethal = false;
        ModConfig.scanRadius = 3;
    }

    /** Renders a frame on a new multiple of 4 ticks, so the surface cache is rebuilt. */
    VertexRecorder frameAfterRebuild() {
        client.field_1687.time = tick += 4;
        return Host.renderFrame(client);
    }

    int quadsAfterRebuild() {
        return frameAfterRebuild().vertices.size() / 4;
    }

    int quads() {
        return Host.renderFrame(client).vertices.size() / 4;
    }

    class_437 tickAfterPresses(int presses) {
        // Presses are counted on the binding until the end-of-tick listener consumes them.
        for (int i = 0; i < presses; i++) Host.press(GLFW.GLFW_KEY_MINUS);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        return client.field_1755;
    }

    static float damage(float distance, class_1657 player, class_2248 block) {
        return FallMath.calculateDamage(distance, player, block.method_9564());
    }

    @Test
    void modLoads() {
        assertEquals(List.of(Falldamagepredict.class, FalldamagepredictClient.class), started.stream().map(Object::getClass).toList());
        class_304 key = KeyBindingHelper.KEYS.get(0);
        assertEquals(GLFW.GLFW_KEY_MINUS, key.code);
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/assets/falldamagepredict/lang/en_us.json"))).getAsJsonObject();
        assertTrue(lang.has(key.key) && lang.has(key.category));
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        assertEquals(1, WorldRenderEvents.AFTER_ENTITIES.listeners.size());
    }

    @Test
    void minusKeyOpensSettings() {
        class_437 first = tickAfterPresses(1);
        assertInstanceOf(CustomConfigScreen.class, first);
        assertSame(first, tickAfterPresses(0));
        assertNotSame(first, tickAfterPresses(1));
    }

    @Test
    void settingsScreen() {
        CustomConfigScreen screen = new CustomConfigScreen();
        client.method_1507(screen); // centre (213, 120)
        // Centre clicks flip, top to bottom, enabled, showGreen and showOnlyLethal from their
        // setUp values.
        for (int y : new int[] {80, 105, 130}) screen.method_25402(213, y, 0);
        screen.method_25402(20, 130, 0); // beside the toggles
        assertFalse(ModConfig.enabled);
        assertFalse(ModConfig.showGreen);
        assertTrue(ModConfig.showOnlyLethal);

        class_332 context = new class_332(new BufferedImage(427, 240, BufferedImage.TYPE_INT_RGB));
        screen.method_25402(213, 160, 0);
        // Held slider: (168 − 123) / 180 = 0.25, and 0.25 × 30 = 7.5.
        screen.method_25394(context, 168, 160, 0); // a quarter along the 180-px track from x 123
        assertEquals(7.5f, ModConfig.scanRadius, 1e-4);
        // Points beyond either end clamp to 0 and 30.
        screen.method_25394(context, 0, 160, 0);
        assertEquals(0, ModConfig.scanRadius);
        screen.method_25394(context, 400, 160, 0);
        assertEquals(30, ModConfig.scanRadius);
        // After release, mouse movement no longer moves the slider.
        screen.method_25406(400, 160, 0);
        screen.method_25394(context, 168, 160, 0);
        assertEquals(30, ModConfig.scanRadius);
    }

    @Test
    void indicatorFrame() {
        VertexRecorder frame = frameAfterRebuild();
        Map<String, String> quads = new HashMap<>(); // column: y of the quad and its colour
        for (int i = 0; i < frame.vertices.size(); i += 4) {
            float[] v = frame.vertices.get(i); // relative to the camera at (0.5, 80, 0.5)
            // Adding back the camera's 0.5 and rounding gives the first vertex's block x and z;
            // adding 80 makes y absolute.
            quads.put(Math.round(v[0] + 0.5f) + "," + Math.round(v[2] + 0.5f), String.format("%.4f %08X", v[1] + 80, frame.colours.get(i)));
        }
        // 27 matches the 29 columns with x² + z² ≤ 9, less slime and water; 27 keys means one quad
        // per column.
        assertEquals(27, frame.vertices.size() / 4);
        assertEquals(27, quads.size());
        // Quads sit 0.03 above the collision top: 65 for stone, 64.5 for the slab.
        assertEquals("65.0300 5AFFFF00", quads.get("0,0")); // stone
        assertEquals("64.5300 5AFFFF00", quads.get("-1,-1")); // slab
        assertEquals("65.0300 5AFF0000", quads.get("2,0")); // pointed dripstone
        assertNull(quads.get("0,1")); // slime block
        assertNull(quads.get("0,-1")); // water
    }

    @Test
    void landingPrediction() {
        class_1657 player = client.field_1724;
        assertEquals(65, FallMath.predictLandingPos(player).field_1351, 1e-6);
        player.pos = new class_243(-0.5, 80, -0.5);
        assertEquals(64.5, FallMath.predictLandingPos(player).field_1351, 1e-6);
        player.pos = new class_243(100.5, 80, 0.5);
        assertNull(FallMath.predictLandingPos(player));
    }

    @Test
    void dataGeneratorMakesOnePack() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        // Only the datagen key is loaded, so main and client registrations are not repeated.
        Host.load(generator, "fabric-datagen");
        assertEquals(1, generator.packs);
    }

    @Test
    void damageRules() {
        class_1657 p = client.field_1724;
        assertEquals(0, damage(3.9f, p, class_2246.field_10340));
        // These fit (distance − 3) rounded down: 0.9 gives 0, 1.9 gives 1; at 13, hay and honey
        // give a fifth of 10, a bed half.
        assertEquals(1, damage(4.9f, p, class_2246.field_10340));
        assertEquals(2, damage(13, p, class_2246.field_10359), 1e-5); // hay
        assertEquals(2, damage(13, p, class_2246.field_21211), 1e-5); // honey
        assertEquals(5, damage(13, p, class_2246.BED));
        // Dripstone fits (distance + 2 − 3) × 2: 5 gives 8, 1 gives 0.
        assertEquals(8, damage(5, p, class_2246.field_28048)); // pointed dripstone
        assertEquals(0, damage(1, p, class_2246.field_28048));
        assertEquals(0, damage(13, p, class_2246.field_10030)); // slime
        p.armor = 20;
        assertEquals(7, damage(13, p, class_2246.field_10340), 1e-5);
    }

    @Test
    void colourRules() {
        assertEquals(0x8000FF00, FallMath.getColorForDamage(0, 20));
        assertEquals(0x80FF0000, FallMath.getColorForDamage(20, 20));
        assertEquals(0x80FFA500, FallMath.getColorForDamage(16, 20));
        assertEquals(0x80FFFF00, FallMath.getColorForDamage(15, 20));
    }

    @Test
    void frameSettings() {
        ModConfig.showOnlyLethal = true;
        assertEquals(Collections.nCopies(4, 0x80FF0000), frameAfterRebuild().colours); // the pointed dripstone, at full alpha
        ModConfig.showOnlyLethal = false;
        ModConfig.showGreen = false;
        client.field_1724.pos = new class_243(0.5, 67, 0.5);
        // The player at y 67 with no fall distance is 2 above the stone top; with showGreen off,
        // columns that would do no damage are not drawn.
        client.field_1724.field_6017 = 0;
        assertEquals(1, quadsAfterRebuild()); // only the dripstone hurts from here
        ModConfig.showGreen = true;
        // showGreen applies at draw time, so the cached 27 columns return without a rebuild.
        assertEquals(27, quads());
        ModConfig.enabled = false;
        assertEquals(0, quads());
    }

    @Test
    void surfaceCacheRebuildsOnEveryFourthTick() {
        quadsAfterRebuild();
        ModConfig.scanRadius = 1;
        assertEquals(27, quads()); // the same tick
        client.field_1687.time = tick + 1;
        assertEquals(27, quads());
        // Radius 1 keeps the 5 columns with x² + z² ≤ 1; slime and water draw none.
        assertEquals(3, quadsAfterRebuild()); // stone, hay and honey
        ModConfig.scanRadius = 0;
        client.field_1687.time = (tick += 4) + 1; // a slow frame that misses the multiple of 4
        // Passing a multiple of 4 without landing on it still rebuilds; radius 0 keeps only the
        // stone column.
        assertEquals(1, quads());
    }
}
