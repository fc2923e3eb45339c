/*
 * In-memory settings, edited by the settings screen and read by the renderers.
 */
package org.weldavia.falldamagepredict.client;

public class ModConfig {
    public static boolean enabled = true;
    public static boolean showGreen = true;
    public static float scanRadius = 3.0f;
    public static boolean showOnlyLethal = false;
}
