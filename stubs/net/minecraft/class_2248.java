// Stand-in for Minecraft 1.21.1's class_2248: a block, with its name and the top of its collision box
// (0 for none).
package net.minecraft;

public class class_2248 {
    public final String name;
    final double top;
    final boolean fluid;
    private final class_2680 state = new class_2680(this);

    public class_2248(String name, double top, boolean fluid) {
        this.name = name;
        this.top = top;
        this.fluid = fluid;
    }

    public class_2680 method_9564() {
        return state;
    }
}
