/*
 * Fixed set of color resource ids exposed through ColorProvider as a single shared instance. Each
 * getter returns one constant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ColorResources implements ColorProvider {
    @NotNull
    public static final ColorResources INSTANCE = new ColorResources();
    private static final int colorAccent = 2131099838;
    private static final int colorBackground = 2131099909;
    private static final int colorOnSurface = 2131099837;
    private static final int colorPrimary = 2131099839;
    /**
     * Same resource id as colorPrimary, so both getters return the same value.
     */
    private static final int colorPrimaryDark = 2131099839;
    /**
     * Same resource id as colorOnSurface, so getSurfaceColor and getOnSurfaceColor agree.
     */
    private static final int colorSurface = 2131099837;

    private ColorResources() {
    }

    @Override
    public int getAccentColor() {
        return colorAccent;
    }

    @Override
    public int getBackgroundColor() {
        return colorBackground;
    }

    @Override
    public int getOnSurfaceColor() {
        return colorOnSurface;
    }

    @Override
    public int getPrimaryColor() {
        return colorPrimary;
    }

    @Override
    public int getPrimaryDarkColor() {
        return colorPrimaryDark;
    }

    @Override
    public int getSurfaceColor() {
        return colorSurface;
    }
}
