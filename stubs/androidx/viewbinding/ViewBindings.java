// Stand-in for the AndroidX view binding runtime (androidx.databinding:viewbinding is not served by
// the registry). Only the members the app calls; written from its callers.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookups used by generated view bindings. */
public class ViewBindings {
    private ViewBindings() {
    }

    /** The first view with {@code id} below a direct child of {@code rootView} (not the root itself), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
