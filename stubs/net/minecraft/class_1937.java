// Stand-in for Minecraft 1.21.1's class_1937: a world of blocks kept by position, and its time.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    /** World time in ticks; the host advances it. */
    public long time;

    public void method_8501(class_2338 pos, class_2680 state) {
        blocks.put(new class_2338(pos.x, pos.y, pos.z), state);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_3610 method_8316(class_2338 pos) {
        return new class_3610(!method_8320(pos).method_26204().fluid);
    }

    /** One above the highest non-air block of the column, or the world's bottom, -64. */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        int top = -64;
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            if (p.x == x && p.z == z && !e.getValue().method_26215()) top = Math.max(top, p.y + 1);
        }
        return top;
    }

    public long method_8510() {
        return time;
    }

    /** The nearest point where the segment meets a block's collision box; fluids have none. */
    public class_3965 method_17742(class_3959 ctx) {
        double[] s = {ctx.start.field_1352, ctx.start.field_1351, ctx.start.field_1350};
        double[] d = {ctx.end.field_1352 - s[0], ctx.end.field_1351 - s[1], ctx.end.field_1350 - s[2]};
        double best = Double.POSITIVE_INFINITY;
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            class_265 shape = e.getValue().method_26220(this, p);
            if (shape.method_1110()) continue;
            double[] lo = {p.x, p.y, p.z};
            double[] hi = {p.x + 1, p.y + shape.method_1107().field_1325, p.z + 1};
            double t0 = 0, t1 = 1;
            for (int a = 0; a < 3; a++) {
                if (d[a] == 0) {
                    if (s[a] < lo[a] || s[a] > hi[a]) t0 = 2;
                    continue;
                }
                double ta = (lo[a] - s[a]) / d[a], tb = (hi[a] - s[a]) / d[a];
                t0 = Math.max(t0, Math.min(ta, tb));
                t1 = Math.min(t1, Math.max(ta, tb));
            }
            if (t0 <= t1) best = Math.min(best, t0);
        }
        if (best > 1) return new class_3965(class_239.class_240.field_1333, ctx.end);
        return new class_3965(class_239.class_240.field_1332, new class_243(s[0] + d[0] * best, s[1] + d[1] * best, s[2] + d[2] * best));
    }
}
