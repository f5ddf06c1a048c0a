/*
 * Declares the toolbar include's binding: it holds final references to the back icon, toolbar,
 * sorted label and title view, plus a bindable title that subclasses must set. Static inflate and
 * bind overloads all build bindings from the include_freeup_toolbar layout; the overloads without
 * a component use the default binding component.
 */
package tr.com.sysabex.ui.main.freeup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FreeUpSpaceFragmentToolbarBinding extends ViewDataBinding {
    /**
     * Read by getTitle and written by the subclass's setTitle, which also schedules the title
     * rebind.
     */
    @Bindable
    protected String mTitle;

    /**
     * The subclass maps the views out of the inflated tree and passes them here in this order,
     * together with its local field count.
     */
    protected FreeUpSpaceFragmentToolbarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView ivToolbarBack,
        androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvSorted,
        android.widget.TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToolbarBack = ivToolbarBack;
        this.toolbar = toolbar;
        this.tvSorted = tvSorted;
        this.tvToolbarTitle = tvToolbarTitle;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivToolbarBack;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvSorted;
    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    /**
     * Implementations must store the title and schedule a rebind so the title text follows.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static FreeUpSpaceFragmentToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FreeUpSpaceFragmentToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FreeUpSpaceFragmentToolbarBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_freeup_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static FreeUpSpaceFragmentToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FreeUpSpaceFragmentToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FreeUpSpaceFragmentToolbarBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_freeup_toolbar, null, false, component);
    }
    /**
     * Builds a binding over a view already inflated from include_freeup_toolbar instead of
     * inflating a new one.
     */
    public static FreeUpSpaceFragmentToolbarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FreeUpSpaceFragmentToolbarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FreeUpSpaceFragmentToolbarBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.include_freeup_toolbar);
    }
}
