// Stand-in for Blaze3D's RenderSystem (Minecraft 1.21.1): there is no GPU here, so these change nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public class RenderSystem {
    public static void disableDepthTest() {
    }

    public static void enableDepthTest() {
    }

    public static void enableBlend() {
    }

    public static void setShader(Supplier<?> shader) {
        shader.get();
    }
}
