/*
 * Declares the binding for the HSL colour row layout item_photo_edit_hsl_colors. It holds the
 * PhotoEditHslColorsItemVo and offers static factories that either inflate the layout or bind an
 * existing view, while a subclass supplies setItemVo and the view updates.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class PhotoEditHslColorsBinding extends ViewDataBinding {
    @Bindable
    protected tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo mItemVo;

    protected PhotoEditHslColorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static tr.com.sysabex.ui.photoedit.PhotoEditHslColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static tr.com.sysabex.ui.photoedit.PhotoEditHslColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding attached to it;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<PhotoEditHslColorsBinding>inflateInternal(inflater, R.layout.item_photo_edit_hsl_colors, root, attachToRoot, component);
    }

    @NonNull
    public static tr.com.sysabex.ui.photoedit.PhotoEditHslColorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static tr.com.sysabex.ui.photoedit.PhotoEditHslColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached anywhere and layout params from a
        // parent are not applied.
        return ViewDataBinding.<PhotoEditHslColorsBinding>inflateInternal(inflater, R.layout.item_photo_edit_hsl_colors, null /* root */, false /* attachToRoot */, component);
    }

    public static PhotoEditHslColorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoEditHslColorsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the layout id yields for this view to this type.
        return (PhotoEditHslColorsBinding)bind(component, view, R.layout.item_photo_edit_hsl_colors);
    }

    @Nullable
    public tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo getItemVo() {
        return mItemVo;
    }
    public abstract void setItemVo(@Nullable tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo ItemVo);
}
