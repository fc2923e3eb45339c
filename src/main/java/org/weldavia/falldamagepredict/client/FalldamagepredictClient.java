/*
 * Client setup: registers a key that opens the settings screen, and a world-render hook that
 * traces where the player will land and calls FallRenderer. The key is polled at the end of every
 * client tick. Rendering is skipped when indicators are off, when there is no player, or when the
 * trace finds no landing point.
 */
package org.weldavia.falldamagepredict.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

public class FalldamagepredictClient implements ClientModInitializer {
    private static class_304 configKey;

    @Override
    public void onInitializeClient() {
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.falldamage.settings",
                GLFW.GLFW_KEY_MINUS,
                "category.falldamage"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop consumes every queued press; several presses in one tick each open a new
            // screen, and the last one stays open.
            while (configKey.method_1436()) {
                client.method_1507(new CustomConfigScreen());
            }
        });

        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            if (!ModConfig.enabled) return;
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) return;

            class_243 landingPos = FallMath.predictLandingPos(client.field_1724);
            if (landingPos != null) {
                // Looks 0.1 below the hit point so that a hit exactly on a block top picks that
                // block, not the position above it.
                class_2338 blockPos = class_2338.method_49637(landingPos.field_1352, landingPos.field_1351 - 0.1, landingPos.field_1350);
                class_2680 targetState = client.field_1724.method_37908().method_8320(blockPos);

                float totalFallDistance = (float) (client.field_1724.field_6017 + (client.field_1724.method_23318() - landingPos.method_10214()));
                float damage = FallMath.calculateDamage(totalFallDistance, client.field_1724, targetState);

                int color = FallMath.getColorForDamage(damage, client.field_1724.method_6032());
                FallRenderer.renderIndicator(context, landingPos, color);
            }
        });
    }
}
