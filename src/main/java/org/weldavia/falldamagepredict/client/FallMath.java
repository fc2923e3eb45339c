/*
 * Static helpers for fall prediction. One traces the player's path tick by tick to the first block
 * hit, one estimates the damage of a fall of a given distance onto a given block state, and one
 * maps damage against health to a translucent color. The damage result feeds the color mapping.
 * Both callers pass the distance already fallen plus the height still to fall.
 */
package org.weldavia.falldamagepredict.client;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class FallMath {
    /**
     * Advances position by velocity up to 100 times and tests each segment from pos to nextPos
     * against the world. It returns the hit point of the first segment that hits, or null after
     * 100 misses. The first segment uses the current velocity unchanged.
     */
    public static class_243 predictLandingPos(class_1657 player) {
        class_1937 world = player.method_37908();
        class_243 pos = player.method_19538();
        class_243 velocity = player.method_18798();

        for (int i = 0; i < 100; i++) {
            class_243 nextPos = pos.method_1019(velocity);
            class_3965 hit = world.method_17742(new class_3959(
                    pos, nextPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player
            ));
            if (hit.method_17783() != class_239.class_240.field_1333) return hit.method_17784();

            pos = nextPos;
            // per-tick air drag and gravity
            velocity = new class_243(velocity.field_1352 * 0.91, (velocity.field_1351 - 0.08) * 0.98, velocity.field_1350 * 0.91);
        }
        return null;
    }

    public static float calculateDamage(float distance, class_1657 player, class_2680 state) {
        // The distance is floored before the 3-block allowance, so 3.9 blocks gives 0 and 4.0
        // gives 1.
        float fallDistance = (float) Math.floor(distance);

        // This block adds 2 to the distance and is doubled below. A 5-block fall onto it gives
        // (5+2-3)*2 = 8 before armor.
        float extraDamage = state.method_27852(class_2246.field_28048) ? 2.0f : 0.0f;
        float damage = Math.max(0, fallDistance + extraDamage - 3.0f);

        // Returning before the block checks makes any fall within the allowance cost 0, whatever
        // the block.
        if (damage <= 0) return 0;

        if (state.method_27852(class_2246.field_10030)) return 0;

        // These two multipliers exclude each other; a 10-block fall here gives 7 * 0.2 = 1.4
        // before armor.
        if (state.method_27852(class_2246.field_10359) || state.method_27852(class_2246.field_21211)) {
            damage *= 0.2f;
        } else if (state.method_26204() instanceof class_2244) {
            damage *= 0.5f;
        }

        if (state.method_27852(class_2246.field_28048)) {
            damage *= 2.0f;
        }

        // Each point returned by method_6096 cuts damage by 1.5%: 10 points give a factor of 0.85,
        // so 10 damage becomes 8.5.
        float armor = player.method_6096();
        if (armor > 0) {
            damage *= (1.0f - (armor * 0.015f));
        }

        return damage;
    }

    /**
     * Checks run in order: no damage is green, damage at or above health is red, 4 or less health
     * left is orange, and anything else is yellow, all at alpha 0x80; with health 20 and damage
     * 17, 3 is left, so orange.
     */
    public static int getColorForDamage(float damage, float health) {
        if (damage <= 0) return 0x8000FF00;
        if (damage >= health) return 0x80FF0000;
        if (health - damage <= 4.0f) return 0x80FFA500;
        return 0x80FFFF00;
    }
}
