/*
 * Declares the data binding for the ratio_item row layout: two bindable variables, a ratio item
 * and a selection listener, plus static factories that inflate or bind that layout. The subclass
 * implements the setters, which also mark what changed and schedule a rebind, so callers should go
 * through the setters rather than the fields. Each factory without a component argument forwards
 * to its overload with DataBindingUtil.getDefaultComponent().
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
import tr.com.sysabex.data.ui.RatioItemVo;

public abstract class RatioItemBinding extends ViewDataBinding {
    /**
     * Item shown in the row; the implementation reads it when binding and again when the row is
     * clicked.
     */
    @Bindable
    protected RatioItemVo ratioItem;

    @Bindable
    protected RatioListAdapter.OnRatioSelectedListener listener;

    /**
     * _localFieldCount is how many observable objects the binding watches; the implementation
     * passes 1, for the ratio item.
     */
    protected RatioItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public RatioListAdapter.OnRatioSelectedListener getListener() {
        return this.listener;
    }

    @Nullable
    public RatioItemVo getRatioItem() {
        return this.ratioItem;
    }

    /**
     * Implementations must also flag the change and request a rebind, or the row will not refresh.
     */
    public abstract void setListener(@Nullable RatioListAdapter.OnRatioSelectedListener listener);

    public abstract void setRatioItem(@Nullable RatioItemVo ratioItem);

    @NonNull
    public static RatioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RatioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<RatioItemBinding>inflateInternal(inflater, R.layout.ratio_item, root, attachToRoot, component);
    }

    @NonNull
    public static RatioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RatioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<RatioItemBinding>inflateInternal(inflater, R.layout.ratio_item, null, false, component);
    }

    public static RatioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RatioItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from ratio_item.
        return (RatioItemBinding)bind(component, view, R.layout.ratio_item);
    }
}
