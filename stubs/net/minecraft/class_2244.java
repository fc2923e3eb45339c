// Stand-in for Minecraft 1.21.1's class_2244: a bed block.
package net.minecraft;

public class class_2244 extends class_2248 {
    public class_2244() {
        super("bed", 0.5625, false);
    }
}
