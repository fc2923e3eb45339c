// Stand-in for Minecraft 1.21.1's class_304: a key binding, counting the presses the host recorded.
package net.minecraft;

public class class_304 {
    public final String key, category;
    public final int code;
    public int presses;

    public class_304(String key, int code, String category) {
        this.key = key;
        this.code = code;
        this.category = category;
    }

    /** True once for each recorded press. */
    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
