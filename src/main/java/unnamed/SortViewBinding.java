/*
 * Base binding for the sort_view layout. It exposes two icons and two text labels as final fields,
 * plus four bindable values: an arrange mode, the visibility of the more and sort controls, and a
 * SortAndAllocationVo. The setters are abstract and are implemented by a concrete subclass, which
 * also passes the child views to the constructor. The static factories inflate the layout or bind
 * an existing view, and overloads without a component pass DataBindingUtil's default one.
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

import tr.com.sysabex.data.ui.SortAndAllocationVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SortViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrangementIcon;
    /**
     * The three boolean bindables read false until their setters run, because Java defaults
     * primitive fields to false, and their getters return them directly.
     */
    @Bindable
    protected boolean arrangeMode;
    @NonNull
    public final ImageView moreIcon;
    @Bindable
    protected boolean moreVisible;
    /**
     * Null until setSortAndAllocation is called.
     */
    @Bindable
    protected SortAndAllocationVo sortAndAllocation;
    @NonNull
    public final TextView sortLabel;
    @Bindable
    protected boolean sortVisible;
    @NonNull
    public final TextView totalSizeLabel;

    public abstract void setArrangeMode(boolean arrangeMode);

    public abstract void setMoreVisible(boolean moreVisible);

    public abstract void setSortAndAllocation(@Nullable SortAndAllocationVo sortAndAllocationVo);

    public abstract void setSortVisible(boolean sortVisible);

    /**
     * The subclass passes in the located views; ivArrangement, ivMore, tvSort and tvTotalSize
     * become arrangementIcon, moreIcon, sortLabel and totalSizeLabel.
     */
    protected SortViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrangement, ImageView ivMore, TextView tvSort, TextView tvTotalSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrangementIcon = ivArrangement;
        this.moreIcon = ivMore;
        this.sortLabel = tvSort;
        this.totalSizeLabel = tvTotalSize;
    }

    public boolean getArrangeMode() {
        return this.arrangeMode;
    }

    public boolean getMoreVisible() {
        return this.moreVisible;
    }

    public boolean getSortVisible() {
        return this.sortVisible;
    }

    @Nullable
    public SortAndAllocationVo getSortAndAllocation() {
        return this.sortAndAllocation;
    }

    @NonNull
    public static SortViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SortViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SortViewBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SortViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.sort_view with the given parent and component and casts the resulting
        // binding to this type.
        return (SortViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sort_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SortViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with no parent and no attachment, so the root view is left detached.
        return (SortViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sort_view, null, false, component);
    }

    @Deprecated
    public static SortViewBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from sort_view instead of inflating a new one.
        return (SortViewBinding) ViewDataBinding.bind(component, view, R.layout.sort_view);
    }
}
