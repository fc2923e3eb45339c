// Stand-in for Minecraft 1.21.1's class_2561: a text.
package net.minecraft;

public class class_2561 {
    public final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_30163(String string) {
        return new class_2561(string);
    }
}
