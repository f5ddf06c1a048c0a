/*
 * Holds four colors as packed long values computed once in the static initializer. Callers read
 * them through the static getters, and every getter returns the value that block stored.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
    private static final long primaryColor;

    private static final long secondaryColor;

    private static final long tertiaryColor;

    private static final long surfaceColor;

    public static final long getPrimaryColor() {
        return primaryColor;
    }

    public static final long getSecondaryColor() {
        return secondaryColor;
    }

    public static final long getTertiaryColor() {
        return tertiaryColor;
    }

    public static final long getSurfaceColor() {
        return surfaceColor;
    }

    static {
        // ColorKt.Color(long) reads its argument as a packed ARGB integer and returns the Compose
        // color as a long; this block runs before any getter can be called.
        primaryColor = ColorKt.Color(4290479868L);
        secondaryColor = ColorKt.Color(4284612846L);
        tertiaryColor = ColorKt.Color(4281794739L);
        surfaceColor = ColorKt.Color(4278442693L);
    }
}
