// The host's stand-in for the game's vertex buffers: keeps each vertex, its position after the
// matrix and its colour, for the host to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class VertexRecorder implements class_4597, class_4588 {
    /** Each vertex: x, y, z after the matrix. */
    public final List<float[]> vertices = new ArrayList<>();
    /** Each vertex's ARGB colour. */
    public final List<Integer> colours = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) {
        return this;
    }

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f v = matrix.transformPosition(x, y, z, new Vector3f());
        vertices.add(new float[] {v.x, v.y, v.z});
        return this;
    }

    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        colours.add(Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255));
        return this;
    }

    public class_4588 method_22913(float u, float v) {
        return this;
    }

    public class_4588 method_60803(int light) {
        return this;
    }

    public class_4588 method_22914(float x, float y, float z) {
        return this;
    }
}
