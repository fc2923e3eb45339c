// Stand-in for Minecraft 1.21.1's class_3959: a ray cast's context, with its shape and fluid modes.
package net.minecraft;

public class class_3959 {
    final class_243 start, end;

    public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1657 entity) {
        this.start = start;
        this.end = end;
    }

    public enum class_3960 { field_17558 }

    public enum class_242 { field_1348 }
}
