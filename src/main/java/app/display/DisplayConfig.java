/*
 * Mutable holder for screen width, height, density and scaled density values.
 */
package app.display;

public class DisplayConfig {

    public int width;

    public int height;

    public float density;

    public float scaledDensity;

    public DisplayConfig(FontScaleListener listener) {
    }
}
