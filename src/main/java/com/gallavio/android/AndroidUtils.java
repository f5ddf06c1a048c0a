package com.gallavio.android;

import android.content.Context;
import android.content.res.Resources;

/** Android helpers of the sync core's screens. */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /** Density-independent pixels to screen pixels, rounded. */
    public static int dipToPx(int dip, Context context) {
        // For example, 10 dip at density 1.5 is 15 px, and 3 dip at density 1.5 is 4.5, which
        // rounds to 5.
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    /** Density-independent pixels to screen pixels, unrounded. */
    public static float dipToPx(float dip, Resources res) {
        // Unrounded, so fractional sizes such as strokes or text keep their precision.
        return dip * res.getDisplayMetrics().density;
    }
}
