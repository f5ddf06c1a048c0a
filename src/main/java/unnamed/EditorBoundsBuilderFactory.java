/*
 * Supplies a fresh, unconfigured EditorBoundsInfo.Builder from the Android input method API on
 * each call.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsBuilderFactory {

    /**
     * Creates a new {@link EditorBoundsInfo.Builder}.
     */
    public static EditorBoundsInfo.Builder create() {
        return new EditorBoundsInfo.Builder();
    }
}
