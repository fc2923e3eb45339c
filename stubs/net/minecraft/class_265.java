// Stand-in for Minecraft 1.21.1's class_265: a collision shape, empty or one box.
package net.minecraft;

public class class_265 {
    private final class_238 box;

    public class_265(class_238 box) {
        this.box = box;
    }

    public boolean method_1110() {
        return box == null;
    }

    public class_238 method_1107() {
        return box;
    }
}
