// Stand-in for Minecraft 1.21.1's class_4588: a vertex consumer.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {
    /**
     * Abstract here; Minecraft's default applies the matrix itself.
     */
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);

    class_4588 method_22915(float red, float green, float blue, float alpha);

    class_4588 method_22913(float u, float v);

    class_4588 method_60803(int light);

    class_4588 method_22914(float x, float y, float z);
}
