// Stand-in for Minecraft 1.21.1's class_2902: heightmaps, with their types in class_2903.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13202 }
}
