/*
 * Abstract data-binding class for the layout_view_binding_base layout, exposing its image view,
 * its text view and a bindable InstaPickHistoryVo. Each static bind or inflate factory without a
 * component argument passes DataBindingUtil's default component to a WithComponent variant. That
 * variant calls ViewDataBinding.bind or inflateInternal with this layout's id and casts the result
 * to this type. Subclasses must supply setHistory, because it is abstract here.
 */
package unnamed;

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

import tr.com.sysabex.data.ui.InstaPickHistoryVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ViewBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundView;

    /**
     * The Bindable mark lets data binding observe this property; getHistory reads it and may
     * return null.
     */
    @Bindable
    protected InstaPickHistoryVo history;

    @NonNull
    public final TextView purchaseView;

    /**
     * Passes obj, view and the int to ViewDataBinding unchanged and keeps the two views in final
     * fields.
     */
    protected ViewBindingBase(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.backgroundView = imageView;
        this.purchaseView = textView;
    }

    public static ViewBindingBase bind(@NonNull View view) {
        return bindWithComponent(view, (Object) DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBindingBase bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the binding that ViewDataBinding returns for this view was built from
        // this layout id.
        return (ViewBindingBase) ViewDataBinding.bind(obj, view, R.layout.layout_view_binding_base);
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, (Object) DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindingBase inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBindingBase inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated root is attached to viewGroup straight away; viewGroup
        // may be null.
        return (ViewBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_view_binding_base, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ViewBindingBase inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ViewBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_view_binding_base, null, false, obj);
    }

    @Nullable
    public InstaPickHistoryVo getHistory() {
        return this.history;
    }

    /**
     * Implementations receive a value that may be null.
     */
    public abstract void setHistory(@Nullable InstaPickHistoryVo instaPickHistoryVo);
}
