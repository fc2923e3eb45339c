// Stand-in for Minecraft 1.21.1's class_332: a draw context, painting on a BufferedImage.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    private final Graphics2D g;

    public class_332(BufferedImage image) {
        g = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /** Draws the text with its top left at x, y and returns the x after it. */
    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        // An alpha byte of 0 is drawn opaque, as the game does.
        g.setColor(new Color((color & 0xFF000000) == 0 ? color | 0xFF000000 : color, true));
        g.setFont(renderer.font);
        g.drawString(text, x, y + g.getFontMetrics().getAscent());
        return x + g.getFontMetrics().stringWidth(text);
    }

    public void method_25300(class_327 renderer, String text, int centerX, int y, int color) {
        g.setFont(renderer.font);
        method_51433(renderer, text, centerX - g.getFontMetrics().stringWidth(text) / 2, y, color, true);
    }
}
