// Stand-in for Minecraft 1.21.1's class_437: a screen, with no widgets of its own.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 field_22785; // title
    protected int field_22789, field_22790; // width, height
    protected final class_327 field_22793 = new class_327();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25421() {
        return true;
    }
}
