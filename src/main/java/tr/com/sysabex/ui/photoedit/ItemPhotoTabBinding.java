/*
 * Binding for a tab item layout that holds a single ImageView and no variables, so it gives typed
 * access to that view and nothing more. The inflate and bind factories all target the same layout
 * resource through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class ItemPhotoTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemTab;

    /**
     * The image view arrives already located by the subclass; _localFieldCount sizes the base
     * table of observed objects.
     */
    protected ItemPhotoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivItemTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemTab = ivItemTab;
    }

    @NonNull
    public static ItemPhotoTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPhotoTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params for the inflated
        // view.
        return ViewDataBinding.<ItemPhotoTabBinding>inflateInternal(inflater, R.layout.photo_edit_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPhotoTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPhotoTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is detached and gets no layout params from a container.
        return ViewDataBinding.<ItemPhotoTabBinding>inflateInternal(inflater, R.layout.photo_edit_tab, null, false, component);
    }
    public static ItemPhotoTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPhotoTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of this layout; the base bind finds the binding
        // for this layout id.
        return (ItemPhotoTabBinding)bind(component, view, R.layout.photo_edit_tab);
    }
}
