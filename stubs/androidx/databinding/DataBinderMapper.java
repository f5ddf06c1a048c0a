// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime is not
// served by the registry). Only the members the app calls; written from its callers.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class made for that layout. The app's mapper
 * (tr.com.sysabex.akillidepo.DataBinderMapperImpl) extends this; DataBindingUtil asks it.
 */
public abstract class DataBinderMapper {
    /** Returns a new binding for {@code view}, inflated from {@code layoutId}, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
