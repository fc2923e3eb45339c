/*
 * Draws a flat colored square on top of one block per column inside the scan circle around the
 * player, colored by the damage a fall onto it would cause. Scanning starts at the player's
 * floored Y or the column top, whichever is lower, and the block taken is the first with a
 * non-empty shape. Block positions are cached in the static list and rebuilt at most once per
 * 4-tick window. Damage and color are recomputed every frame from the player's current height,
 * fall distance and health. Both the scan and the draw loop reuse the shared mutablePos, and both
 * are reached only from renderIndicator.
 */
package org.weldavia.falldamagepredict.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_757;

import org.joml.Matrix4f;

public class FallRenderer {
    /**
     * Reused for every block lookup so no position is allocated per block; its value carries no
     * meaning between uses.
     */
    private static final class_2338.class_2339 mutablePos = new class_2338.class_2339();

    /**
     * One scanned block: its coordinates and state, plus its horizontal distance from the player's
     * column at scan time.
     */
    private static class CachedBlock {
        int x, y, z;
        class_2680 state;
        float dist;
    }

    private static final List<CachedBlock> cache = new ArrayList<>();
    /**
     * Starting at 0 means no rebuild happens while the world time is 0 to 3, since those ticks
     * share window 0.
     */
    private static long lastUpdateTick = 0;

    public static void renderIndicator(WorldRenderContext context, class_243 pos, int ignoredColor) {
        if (!ModConfig.enabled) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;

        long currentTick = client.field_1687.method_8510();
        // The cache is rebuilt once per 4-tick window, on its first frame, so slow frames that
        // miss multiples of 4 still rebuild it. lastUpdateTick prevents a repeat in the window.
        if (currentTick / 4 != lastUpdateTick / 4) {
            updateSurfaceCache(client);
            lastUpdateTick = currentTick;
        }

        // An empty cache draws nothing and returns before the matrix push, so no pop is needed.
        if (cache.isEmpty()) return;

        class_4587 matrices = context.matrixStack();
        class_243 cameraPos = context.camera().method_19326();

        class_4588 buffer = context.consumers().getBuffer(class_1921.method_51784());
        matrices.method_22903();
        // Translating by minus the camera position lets vertices be given in world coordinates;
        // this push is matched by the pop at the end.
        matrices.method_22904(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);

        Matrix4f matrix = matrices.method_23760().method_23761();

        // With depth testing off, squares show through terrain; it is turned back on after the
        // loop.
        RenderSystem.disableDepthTest();
        RenderSystem.enableBlend();
        RenderSystem.setShader(class_757::method_34540);

        for (CachedBlock b : cache) {
            mutablePos.method_10103(b.x, b.y, b.z);

            class_265 shape = b.state.method_26220(client.field_1687, mutablePos);
            // An empty shape counts as a full height of 1; otherwise the top is taken from the
            // shape's bounds.
            float blockTop = shape.method_1110() ? 1.0f : (float) shape.method_1107().field_1325;

            float playerY = (float) client.field_1724.method_23318();
            float playerFallDist = client.field_1724.field_6017;
            float playerHealth = client.field_1724.method_6032();

            // The height still to fall is the player's Y above the block top, never negative, and
            // it is added to the distance already fallen. A player at Y 80 with 2 fallen, above a
            // full block at y 70, gets 9 + 2 = 11, which is 8 damage before modifiers.
            float heightDiff = Math.max(0, playerY - (b.y + blockTop));
            float totalFallDistance = playerFallDist + heightDiff;

            float damage = FallMath.calculateDamage(totalFallDistance, client.field_1724, b.state);
            int color = FallMath.getColorForDamage(damage, playerHealth);

            // Lethal-only mode draws just the blocks where damage reaches health; otherwise
            // zero-damage blocks are drawn only when showGreen is on.
            boolean shouldDraw = ModConfig.showOnlyLethal ? (damage >= playerHealth) : (ModConfig.showGreen || damage > 0);

            if (shouldDraw) {
                // Lethal-only squares keep the full base alpha; the others get 70% of it.
                float alphaMult = ModConfig.showOnlyLethal ? 1.0f : 0.7f;
                // Lifted 0.03 above the top so the square doesn't lie exactly on the block face.
                drawQuad(buffer, matrix, b.x, b.y + blockTop + 0.03f, b.z, color, alphaMult);
            }
        }

        RenderSystem.enableDepthTest();
        matrices.method_22909();
    }

    private static void updateSurfaceCache(class_310 client) {
        // The old list is dropped before scanning; a radius of 0 still scans the player's own
        // column.
        cache.clear();
        int centerX = (int) Math.floor(client.field_1724.method_23317());
        int centerZ = (int) Math.floor(client.field_1724.method_23321());
        int startY = (int) Math.floor(client.field_1724.method_23318());

        // The radius is truncated, so 3.9 scans like 3.
        int radius = (int) ModConfig.scanRadius;
        float radiusSq = radius * radius;

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                float dSq = dx * dx + dz * dz;
                // Columns are kept inside a circle: with radius 3, (3,0) stays and (2,3) is
                // dropped since 13 > 9.
                if (dSq > radiusSq)
                    continue;

                int x = centerX + dx;
                int z = centerZ + dz;
                int topY = client.field_1687.method_8624(class_2902.class_2903.field_13202, x, z);

                // The scan goes down at most 32 positions from this start, so ground more than 32
                // below it gets no square.
                int scanStart = Math.min(topY, startY);
                for (int i = 0; i < 32; i++) {
                    int y = scanStart - i;
                    mutablePos.method_10103(x, y, z);
                    // Either early break abandons the column with nothing added, so nothing below
                    // that position is cached.
                    if (!client.field_1687.method_8316(mutablePos).method_15769()) break;

                    class_2680 state = client.field_1687.method_8320(mutablePos);
                    if (state.method_27852(class_2246.field_10030))
                        break;

                    // The first non-air block with a non-empty shape is cached and ends the
                    // column; positions with empty shapes are passed over.
                    if (!state.method_26215() && !state.method_26220(client.field_1687, mutablePos).method_1110()) {
                        CachedBlock cb = new CachedBlock();
                        cb.x = x;
                        cb.y = y;
                        cb.z = z;
                        cb.state = state;
                        cb.dist = (float) Math.sqrt(dSq);
                        cache.add(cb);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Splits the ARGB color into 0..1 floats and scales the alpha: 0x80 with 0.7 gives about 0.35.
     * Emits one 1 by 1 square at height y with corners (x,z), (x,z+1), (x+1,z+1), (x+1,z).
     */
    private static void drawQuad(class_4588 buffer, Matrix4f matrix, float x, float y, float z, int color, float alpha) {
        float baseAlpha = ((color >> 24) & 0xFF) / 255.0f;
        float a = baseAlpha * alpha;
        float r = ((color >> 16) & 0xFF) / 255.0f;
        float g = ((color >> 8) & 0xFF) / 255.0f;
        float b = (color & 0xFF) / 255.0f;

        // full-bright light, upward normal
        buffer.method_22918(matrix, x, y, z).method_22915(r, g, b, a).method_22913(0, 0).method_60803(15728880).method_22914(0, 1, 0);
        buffer.method_22918(matrix, x, y, z + 1).method_22915(r, g, b, a).method_22913(0, 0).method_60803(15728880).method_22914(0, 1, 0);
        buffer.method_22918(matrix, x + 1, y, z + 1).method_22915(r, g, b, a).method_22913(0, 0).method_60803(15728880).method_22914(0, 1, 0);
        buffer.method_22918(matrix, x + 1, y, z).method_22915(r, g, b, a).method_22913(0, 0).method_60803(15728880).method_22914(0, 1, 0);
    }
}
