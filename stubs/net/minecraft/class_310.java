// Stand-in for Minecraft 1.21.1's class_310: the client, with its player, world and open screen.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    public class_1937 field_1687;
    public class_437 field_1755; // the open screen

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Opens the screen and sizes it to a 427x240 GUI. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        screen.field_22789 = 427;
        screen.field_22790 = 240;
    }
}
