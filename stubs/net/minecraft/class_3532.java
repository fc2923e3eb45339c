// Stand-in for Minecraft 1.21.1's class_3532: math helpers.
package net.minecraft;

public class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
