// Stand-in for Minecraft 1.21.1's class_757: the game renderer, naming its shaders.
package net.minecraft;

public class class_757 {
    public static String method_34540() {
        return "position_color";
    }
}
