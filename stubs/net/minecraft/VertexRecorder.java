// The host's stand-in for the game's vertex buffers: keeps each vertex, its position after the
// matrix and its colour, for the host to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class VertexRecorder implements class_4597, class_4588 {
    /** Each vertex: x, y, z after the matrix, then red, green, blue, alpha. */
    public final List<float[]> vertices = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) {
        return this;
    }

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f v = matrix.transformPosition(x, y, z, new Vector3f());
        vertices.add(new float[] {v.x, v.y, v.z, 0, 0, 0, 0});
        return this;
    }

    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        float[] v = vertices.get(vertices.size() - 1);
        v[3] = red;
        v[4] = green;
        v[5] = blue;
        v[6] = alpha;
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

    /** The ARGB colour of vertex i. */
    public int argb(int i) {
        float[] v = vertices.get(i);
        return Math.round(v[6] * 255) << 24 | Math.round(v[3] * 255) << 16 | Math.round(v[4] * 255) << 8 | Math.round(v[5] * 255);
    }
}
