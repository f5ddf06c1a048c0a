/*
 * Declares the abstract binding for the item_photo_edit_filter layout. It exposes an image view
 * and a text view and holds two bindable values: a click listener and the filter item. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout, using DataBindingUtil's default component when none is given. A concrete subclass
 * implements both setters, which store the value and schedule view updates.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class PhotoEditFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gpuImageView;
    @NonNull
    public final TextView textView;
    /**
     * The subclass reads this at click time rather than during executeBindings, so a replacement
     * takes effect on the next click.
     */
    @Bindable
    protected PhotoEditFilterItemClickListener mListener;
    /**
     * Set by the subclass's setItemVo; it is null until then, and getItemVo returns it unchanged.
     */
    @Bindable
    protected PhotoEditFilterItemVo mItemVo;

    protected PhotoEditFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView gpuImageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gpuImageView = gpuImageView;
        this.textView = textView;
    }

    @NonNull
    public static PhotoEditFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoEditFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoEditFilterItemBinding>inflateInternal(inflater, R.layout.item_photo_edit_filter, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoEditFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoEditFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<PhotoEditFilterItemBinding>inflateInternal(inflater, R.layout.item_photo_edit_filter, null, false, component);
    }

    public static PhotoEditFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoEditFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_photo_edit_filter.
        return (PhotoEditFilterItemBinding) ViewDataBinding.bind(component, view, R.layout.item_photo_edit_filter);
    }

    @Nullable
    public PhotoEditFilterItemClickListener getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable PhotoEditFilterItemClickListener listener);

    @Nullable
    public PhotoEditFilterItemVo getItemVo() {
        return mItemVo;
    }

    public abstract void setItemVo(@Nullable PhotoEditFilterItemVo itemVo);
}
