// Stand-in for Minecraft 1.21.1's class_238: a box. Only its top is kept: every stand-in box
// fills its block's width and starts at its floor.
package net.minecraft;

public class class_238 {
    public final double field_1325;

    public class_238(double maxY) {
        field_1325 = maxY;
    }
}
