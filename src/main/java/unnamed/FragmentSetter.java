/*
 * Declares a fragment setter and a static helper that fills in defaulted arguments from a bit mask
 * before calling it; the nested holder class only forwards to that helper.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FragmentSetter {
    // Applies the default tag (null) when bit 4 of the mask is set.
    static void setFragmentWithDefaults(FragmentSetter setter, Fragment fragment, boolean multiLayout, String tag, int mask, Object marker) {
        // A non-null marker signals a super call with defaults, which throws here.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setFragment");
        }
        // Only the mask bit with value 4 matters: mask 4 passes a null tag, mask 0 passes the
        // caller's tag, and multiLayout is always passed through.
        setter.setFragment(fragment, multiLayout, (mask & 4) != 0 ? null : tag);
    }

    void setFragment(@NotNull Fragment fragment, boolean multiLayout, @Nullable String tag);

    final class DefaultImpls {
        public static void setFragment(FragmentSetter setter, Fragment fragment, boolean multiLayout, String tag, int mask, Object marker) {
            FragmentSetter.setFragmentWithDefaults(setter, fragment, multiLayout, tag, mask, marker);
        }
    }
}
