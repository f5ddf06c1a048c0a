package unnamed;

import android.view.View;

/**
 * The visibility the binding classes give a view from a boolean expression: VISIBLE when true,
 * GONE when false (the data binding compiler's {@code cond ? View.VISIBLE : View.GONE}).
 */
public final class VisibilityUtils {

    private VisibilityUtils() {
    }

    /**
     * GONE is used rather than INVISIBLE, so a false value frees the view's layout space.
     */
    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
