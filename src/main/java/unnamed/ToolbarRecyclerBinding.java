/*
 * Typed view binding for the toolbar_recycler layout. It exposes the included toolbar binding and
 * the RecyclerView, and holds a bindable title whose setter a concrete subclass supplies. The
 * static bind and inflate helpers fill in DataBindingUtil's default component and pass through to
 * the deprecated WithComponent variants. Those call ViewDataBinding's bind or inflateInternal with
 * the layout id and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected String title;

    /**
     * The last constructor argument fills the recyclerView field, and the three leading arguments
     * go unchanged to ViewDataBinding.
     */
    protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding toolbar, RecyclerView recyclerViewOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerViewOptions;
    }

    public static ToolbarRecyclerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarRecyclerBinding bindWithComponent(@NonNull View view,
                                                                 @Nullable Object component) {
        return (ToolbarRecyclerBinding)ViewDataBinding.bind(component, view, R.layout.toolbar_recycler);
    }

    @NonNull
    public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike inflate, lets the caller give a parent and choose whether the inflated root is
     * attached to it.
     */
    @NonNull
    public static ToolbarRecyclerBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarRecyclerBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a parent itself.
        return (ToolbarRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_recycler,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarRecyclerBinding inflateAttachedWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (ToolbarRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_recycler, root, attachToRoot, component);
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    /**
     * Left to a subclass; getTitle only returns whatever value that subclass stored in the
     * protected title field.
     */
    public abstract void setTitle(@Nullable String title);
}
