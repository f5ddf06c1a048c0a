/*
 * Data-binding class for one item view that holds a single TextView plus two bindable values, an
 * item value object and a presenter handler. Callers get an instance by inflating the layout
 * through one of the inflate overloads or by attaching to an existing view with bind. The
 * overloads that take no component fall back to DataBindingUtil's default component. setItem and
 * setPresenter are left abstract for a subclass, and the getters read the protected fields
 * directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo;
import java.lang.Deprecated;

public abstract class BecomePremiumItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView becomePremiumText;
    @Bindable
    protected RecognitionBecomePremiumItemVo item;
    @Bindable
    protected BecomePremiumHandler presenter;

    public abstract void setItem(@Nullable RecognitionBecomePremiumItemVo recognitionBecomePremiumItemVo);

    public abstract void setPresenter(@Nullable BecomePremiumHandler becomePremiumHandler);

    /**
     * The root view and local field count go straight to ViewDataBinding; the TextView is kept as
     * the only direct view reference.
     */
    protected BecomePremiumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBecomePremium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.becomePremiumText = tvBecomePremium;
    }

    @Nullable
    public BecomePremiumHandler getPresenter() {
        return this.presenter;
    }

    @Nullable
    public RecognitionBecomePremiumItemVo getItem() {
        return this.item;
    }

    @NonNull
    public static BecomePremiumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BecomePremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BecomePremiumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails at runtime if that layout id resolves to a different binding class.
        return (BecomePremiumItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558972, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BecomePremiumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return (BecomePremiumItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558972, null, false, component);
    }

    public static BecomePremiumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BecomePremiumItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the same layout id instead of inflating a new
        // one.
        return (BecomePremiumItemBinding) ViewDataBinding.bind(component, view, 2131558972);
    }
}
