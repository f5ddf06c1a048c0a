// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-adapters is not
// served by the registry). Only the members the app calls; written from its callers.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

/** Conversions the generated bindings apply to colour values. */
public class Converters {
    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
