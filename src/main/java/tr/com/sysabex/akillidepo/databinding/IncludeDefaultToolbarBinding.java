package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the default toolbar layout; exposes the toolbar and its title view and holds
 * the bindable title.
 */
public abstract class IncludeDefaultToolbarBinding extends ViewDataBinding {

    // variables

    @androidx.databinding.Bindable
    protected String mTitle;

    // views

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected IncludeDefaultToolbarBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvToolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Subclasses store the title, mark it dirty and request a rebind.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static IncludeDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to support backwards compatibility
     */
    @Deprecated
    @NonNull
    public static IncludeDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_default_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to support backwards compatibility
     */
    @Deprecated
    @NonNull
    public static IncludeDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from a parent are not applied.
        return androidx.databinding.ViewDataBinding.<IncludeDefaultToolbarBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_default_toolbar, null, false, component);
    }

    public static IncludeDefaultToolbarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to support backwards compatibility
     */
    @Deprecated
    public static IncludeDefaultToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from include_default_toolbar.
        return (IncludeDefaultToolbarBinding) androidx.databinding.ViewDataBinding.bind(component, view, tr.com.sysabex.akillidepo.R.layout.include_default_toolbar);
    }
}
