/*
 * Wraps the WindowInsetsAnimation.Bounds constructor, passing the two Insets as its lower and
 * upper bounds.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class InsetsBoundsFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets1, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets1, insets2);
    }
}
