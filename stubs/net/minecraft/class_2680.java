// Stand-in for Minecraft 1.21.1's class_2680: a block state.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public boolean method_27852(class_2248 b) {
        return block == b;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    /**
     * Ignores world and pos; the game passes both to the block.
     */
    public class_265 method_26220(class_1937 world, class_2338 pos) {
        return new class_265(block.top > 0 ? new class_238(block.top) : null);
    }
}
