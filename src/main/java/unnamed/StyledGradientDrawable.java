/*
 * A GradientDrawable subclass with no added behavior; $stable carries Compose stability metadata.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class StyledGradientDrawable extends GradientDrawable {
    public static final int $stable = 0;
}
