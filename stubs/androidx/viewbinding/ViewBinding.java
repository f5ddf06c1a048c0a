// Stand-in for the AndroidX view binding runtime (androidx.databinding:viewbinding is not served by
// the registry). Only the members the app calls; written from its callers.
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout; its root is the layout's outermost view. */
public interface ViewBinding {
    View getRoot();
}
