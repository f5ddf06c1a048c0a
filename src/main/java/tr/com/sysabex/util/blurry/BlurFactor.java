package tr.com.sysabex.util.blurry;

import android.graphics.Color;

/**
 * How a bitmap is blurred: the size it is blurred at (the source size), the blur radius in pixels
 * of the scaled-down copy, the down-scaling factor and a colour laid over the result.
 */
public class BlurFactor {

    public static final int DEFAULT_RADIUS = 25;
    /**
     * A sampling of 1 keeps the source size, so the blur runs at full resolution.
     */
    public static final int DEFAULT_SAMPLING = 1;

    public int width;
    public int height;
    public int radius = DEFAULT_RADIUS;
    public int sampling = DEFAULT_SAMPLING;
    public int color = Color.TRANSPARENT;
}
