// Stand-in for Minecraft 1.21.1's class_2246: the blocks, with their collision tops as in the game.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", 0, false);
    public static final class_2248 field_10340 = new class_2248("stone", 1, false);
    public static final class_2248 field_10382 = new class_2248("water", 0, true);
    public static final class_2248 field_10030 = new class_2248("slime block", 1, false);
    public static final class_2248 field_10359 = new class_2248("hay block", 1, false);
    public static final class_2248 field_21211 = new class_2248("honey block", 0.9375, false);
    public static final class_2248 field_28048 = new class_2248("pointed dripstone", 1, false);
    /**
     * One bed and one slab; the game has a field per colour or material.
     */
    public static final class_2248 BED = new class_2244();
    public static final class_2248 SLAB = new class_2248("slab", 0.5, false);
}
