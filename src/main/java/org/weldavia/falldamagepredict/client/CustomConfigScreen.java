/*
 * Draws a centered settings panel with three on/off rows and a scan-radius slider, and reads and
 * writes the static fields of ModConfig directly, so each change applies as soon as it is made.
 * Rendering and click handling each compute the same layout from the screen center. The bands
 * tested in method_25402 must therefore stay in step with the coordinates used in method_25394.
 * Pressing inside the slider band sets isDraggingRadius. While it is set, each render frame maps
 * the mouse X to a radius, and releasing any button clears it.
 */
package org.weldavia.falldamagepredict.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;

public class CustomConfigScreen extends class_437 {
    private boolean isDraggingRadius = false;

    public CustomConfigScreen() {
        super(class_2561.method_30163("Fall Damage Predict Settings"));
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Covers the whole screen with translucent black; the top byte, 0x44, is the alpha.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x44000000);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // The panel is 220 by 180 and centered, spanning centerX-110 to centerX+110 and centerY-90
        // to centerY+90.
        drawStyledRect(context, centerX - 110, centerY - 90, 220, 180, 0xCC050505);

        context.method_25300(this.field_22793, "PREDICT SETTINGS", centerX, centerY - 80, 0xFFFFFF);

        // Rows are 20 tall and placed at 25-pixel steps starting 50 above center; the click
        // handler tests the same bands (centerY-50..-30, -25..-5, 0..+20).
        drawToggleButton(context, centerX - 90, centerY - 50, 180, 20, "Show Indicators", ModConfig.enabled, mouseX, mouseY);
        drawToggleButton(context, centerX - 90, centerY - 25, 180, 20, "Show Green Zones", ModConfig.showGreen, mouseX, mouseY);
        drawToggleButton(context, centerX - 90, centerY, 180, 20, "Show Only Lethal", ModConfig.showOnlyLethal, mouseX, mouseY);

        int sliderX = centerX - 90;
        int sliderY = centerY + 40;
        int sliderWidth = 180;
        int sliderHeight = 4;

        // The label truncates the radius to an int, the same cast used when the scan area is
        // built.
        context.method_51433(this.field_22793, "Scan Radius: " + (int)ModConfig.scanRadius, sliderX, sliderY - 12, 0xAAAAAA, false);

        context.method_25294(sliderX, sliderY, sliderX + sliderWidth, sliderY + sliderHeight, 0xFF333333);

        // The radius maps linearly onto the track over 0 to 30: the default 3.0 gives progress
        // 0.1, so the knob sits 18 pixels into the 180-wide track.
        float progress = ModConfig.scanRadius / 30.0f;
        int knobX = sliderX + (int)(progress * sliderWidth);

        context.method_25294(sliderX, sliderY, knobX, sliderY + sliderHeight, 0xFF00AAFF);

        // The hover area is 8 by 8 around the knob, while the knob itself is drawn 6 wide and 10
        // tall, from 3 above the track top to 7 below it.
        boolean knobHovered = mouseX >= knobX - 4 && mouseX <= knobX + 4 && mouseY >= sliderY - 2 && mouseY <= sliderY + 6;
        context.method_25294(knobX - 3, sliderY - 3, knobX + 3, sliderY + 7, knobHovered || isDraggingRadius ? 0xFFFFFFFF : 0xFFCCCCCC);

        // Dragging is applied here during render, not on mouse-move events, so this frame still
        // shows the old value and the new radius appears on the next frame.
        if (isDraggingRadius) {
            // The mouse becomes a fraction of the track limited to 0..1, so dragging past either
            // end pins the radius at 0 or 30; a mouse at sliderX+90 gives 0.5 and a radius of 15.
            float mousePosInSlider = (float) (mouseX - sliderX) / sliderWidth;
            mousePosInSlider = class_3532.method_15363(mousePosInSlider, 0.0f, 1.0f);
            ModConfig.scanRadius = mousePosInSlider * 30.0f;
        }

        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Fills the rectangle first and then draws a one-pixel 0xFF555555 border along its four edges,
     * so the border stays on top of the fill.
     */
    private void drawStyledRect(class_332 context, int x, int y, int w, int h, int color) {
        context.method_25294(x, y, x + w, y + h, color);
        context.method_25294(x, y, x + w, y + 1, 0xFF555555);
        context.method_25294(x, y + h - 1, x + w, y + h, 0xFF555555);
        context.method_25294(x, y, x + 1, y + h, 0xFF555555);
        context.method_25294(x + w - 1, y, x + w, y + h, 0xFF555555);
    }

    /**
     * The whole row brightens on hover, and the state is shown as a green ON or a red OFF placed
     * 30 pixels in from the right edge; the hover test is inclusive at both ends, like the click
     * test.
     */
    private void drawToggleButton(class_332 context, int x, int y, int w, int h, String text, boolean state, int mx, int my) {
        boolean hovered = mx >= x && mx <= x + w && my >= y && my <= y + h;
        int bgColor = hovered ? 0xFF333333 : 0xFF222222;
        context.method_25294(x, y, x + w, y + h, bgColor);
        context.method_51433(this.field_22793, text, x + 10, y + 6, 0xFFFFFF, false);
        context.method_51433(this.field_22793, state ? "ON" : "OFF", x + w - 30, y + 6, state ? 0x00FF00 : 0xFF0000, false);
    }

    /**
     * Like drawToggleButton, but with centered grey text and no state.
     */
    private void drawValueButton(class_332 context, int x, int y, int w, int h, String text, int mx, int my) {
        boolean hovered = mx >= x && mx <= x + w && my >= y && my <= y + h;
        context.method_25294(x, y, x + w, y + h, hovered ? 0xFF333333 : 0xFF222222);
        context.method_25300(this.field_22793, text, x + w / 2, y + 6, 0xAAAAAA);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Clicks outside the 180-wide column are ignored. Inside it the row bands don't overlap,
        // so one click flips at most one flag, and any mouse button counts.
        if (mouseX >= centerX - 90 && mouseX <= centerX + 90) {
            if (mouseY >= centerY - 50 && mouseY <= centerY - 30) ModConfig.enabled = !ModConfig.enabled;
            if (mouseY >= centerY - 25 && mouseY <= centerY - 5) ModConfig.showGreen = !ModConfig.showGreen;
            if (mouseY >= centerY && mouseY <= centerY + 20) ModConfig.showOnlyLethal = !ModConfig.showOnlyLethal;

            // The band from centerY+35 to +50 is wider than the 4-pixel track at +40..+44 so it
            // covers the knob. A press anywhere in it starts a drag, and the next frame jumps the
            // radius to the mouse X.
            if (mouseY >= centerY + 35 && mouseY <= centerY + 50) isDraggingRadius = true;
        }
        // The superclass handler is still called and its result returned, even when a row was
        // toggled.
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Any button release ends a drag, wherever the pointer is.
        isDraggingRadius = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    public boolean method_25421() { return false; }
}
