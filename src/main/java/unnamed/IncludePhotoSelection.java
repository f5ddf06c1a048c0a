/*
 * Data-binding base for the include_photo_selection layout, with two bindable variables: a
 * selected count and a click listener. The bind overloads wrap a view that is already inflated,
 * and the inflate overloads inflate the layout first. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views; the getters only return the stored
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class IncludePhotoSelection extends ViewDataBinding {

    @Bindable
    protected int selectedCount;
    @Bindable
    protected View.OnClickListener clickListener;

    protected IncludePhotoSelection(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static IncludePhotoSelection bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludePhotoSelection bind(@NonNull View view, @Nullable Object component) {
        // The base bind ties the view to this layout id, and the cast holds only for a view
        // inflated from include_photo_selection.
        return (IncludePhotoSelection)bind(component, view, R.layout.include_photo_selection);
    }

    @NonNull
    public static IncludePhotoSelection inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePhotoSelection inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludePhotoSelection inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludePhotoSelection)inflateInternal(inflater, R.layout.include_photo_selection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludePhotoSelection inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root view is detached, and the
        // caller must add it to a parent.
        return (IncludePhotoSelection)inflateInternal(inflater, R.layout.include_photo_selection, (ViewGroup)null, false, component);
    }

    public abstract void setSelectedCount(int selectedCount);

    public int getSelectedCount() {
        return this.selectedCount;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
}
