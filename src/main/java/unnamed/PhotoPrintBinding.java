/*
 * Data-binding class for the photo_print layout, with static factories that either inflate the
 * layout or bind an existing view. The overloads without a component pass DataBindingUtil's
 * default component. The overload without a root inflates a view that has no parent. Each factory
 * casts the binding returned by ViewDataBinding to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PhotoPrintBinding extends ViewDataBinding {
    protected PhotoPrintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PhotoPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoPrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a view that has not yet been added to any
        // parent.
        return (PhotoPrintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_print, null, false, component);
    }

    @NonNull
    public static PhotoPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (PhotoPrintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_print, root, attachToRoot, component);
    }

    public static PhotoPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPrintBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the view's binding by the photo_print layout id.
        return (PhotoPrintBinding) ViewDataBinding.bind(component, view, R.layout.photo_print);
    }
}
