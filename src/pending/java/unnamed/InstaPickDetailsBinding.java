/*
 * Defines the abstract binding for one layout with four bindable variables: loading, expanded,
 * viewState and details. A concrete subclass implements their setters, while the getters here
 * return the stored fields. The static inflate and bind helpers without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding with a fixed layout resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.InstaPickDetailsVo;
import java.lang.Deprecated;

public abstract class InstaPickDetailsBinding extends ViewDataBinding  {
    // variables
    @Bindable
    protected boolean loading;
    @Bindable
    protected boolean expanded;
    @Bindable
    protected AnalyzeDetailsView viewState;
    @Bindable
    protected InstaPickDetailsVo details;

    /**
     * The local field count is passed through unchanged, so the subclass decides how many
     * observable fields it watches.
     */
    protected InstaPickDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewState(@Nullable AnalyzeDetailsView ViewState);

    public abstract void setDetails(@Nullable tr.com.sysabex.data.ui.InstaPickDetailsVo Details);

    public abstract void setExpanded(boolean Expanded);

    public abstract void setLoading(boolean Loading);

    @Nullable
    public AnalyzeDetailsView getViewState() {
        return viewState;
    }
    @Nullable
    public tr.com.sysabex.data.ui.InstaPickDetailsVo getDetails() {
        return details;
    }
    public boolean isExpanded() {
        return expanded;
    }
    public boolean isLoading() {
        return loading;
    }
    @NonNull
    public static InstaPickDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstaPickDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InstaPickDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstaPickDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true. Every factory here uses
        // the same layout id, so each of them yields this binding type.
        return ViewDataBinding.<InstaPickDetailsBinding>inflateInternal(inflater, 2131558793, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static InstaPickDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InstaPickDetailsBinding>inflateInternal(inflater, 2131558793, null, false, component);
    }
    @Deprecated
    public static InstaPickDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating a new one, under the same layout id.
        return (InstaPickDetailsBinding)bind(component, view, 2131558793);
    }
}
