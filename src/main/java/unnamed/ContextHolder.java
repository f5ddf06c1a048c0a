/*
 * Keeps one Android Context, fixed at construction, and returns it from getContext.
 */
package unnamed;

import android.content.Context;

final class ContextHolder {

    private final Context context;

    ContextHolder(Context context) {
        this.context = context;
    }

    final Context getContext() {
        return context;
    }
}
