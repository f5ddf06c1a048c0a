/*
 * Declares the abstract binding for the item_photo_edit_control layout: it exposes the seek bar
 * and the title and value text views, and holds the item value object that the layout binds. Each
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout. When no component is given, it uses the default component from
 * DataBindingUtil. A concrete subclass implements setItemVo, which stores the object and schedules
 * the view updates.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.view.PhotoEditSeekBar;

public abstract class PhotoEditControlBinding extends ViewDataBinding {
    @NonNull
    public final PhotoEditSeekBar seekBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    /**
     * Set by the subclass's setItemVo; getItemVo returns it unchanged, and it is null until it is
     * set.
     */
    @Bindable
    protected PhotoEditControlItemVo mItemVo;

    protected PhotoEditControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      PhotoEditSeekBar seekBar, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static PhotoEditControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach flag are passed through, so with attachToRoot true the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoEditControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoEditControlBinding>inflateInternal(inflater, R.layout.item_photo_edit_control, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoEditControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoEditControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<PhotoEditControlBinding>inflateInternal(inflater, R.layout.item_photo_edit_control, null, false, component);
    }

    public static PhotoEditControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoEditControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_photo_edit_control.
        return (PhotoEditControlBinding) ViewDataBinding.bind(component, view, R.layout.item_photo_edit_control);
    }

    @Nullable
    public PhotoEditControlItemVo getItemVo() {
        return mItemVo;
    }

    public abstract void setItemVo(@Nullable PhotoEditControlItemVo itemVo);
}
