// Stand-in for Minecraft 1.21.1's class_1921: a render layer.
package net.minecraft;

public class class_1921 {
    public static class_1921 method_51784() {
        return new class_1921();
    }
}
