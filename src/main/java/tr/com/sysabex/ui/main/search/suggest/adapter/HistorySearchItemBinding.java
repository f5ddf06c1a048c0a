/*
 * Abstract binding for a search history row. It exposes the row's root LinearLayout and holds the
 * item and listener variables that HistorySearchItemBindingImpl turns into view state. Every
 * inflate and bind overload ends in inflateInternal or bind with R.layout.item_history_search and
 * casts the result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.main.search.suggest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;

@SuppressWarnings("WeakerAccess")
public abstract class HistorySearchItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout historyHeaderItemLayout;

    // variables
    @Bindable
    protected SearchHistoryItemVo mSearchHistoryItemVo;
    /**
     * This is a raw type, so any SearchAdapter.Listener fits. HistorySearchItemBindingImpl calls
     * only its onItemClick, and it reads this field when a click arrives.
     */
    @Bindable
    protected SearchAdapter.Listener mListener;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to keep.
     * HistorySearchItemBindingImpl passes 1, for the item.
     */
    protected HistorySearchItemBinding(Object bindingComponent, View root, int localFieldCount,
                                       LinearLayout historyHeaderItemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.historyHeaderItemLayout = historyHeaderItemLayout;
    }

    public abstract void setSearchHistoryItemVo(@Nullable SearchHistoryItemVo vo);

    /**
     * Returns the last item given to the setter, or null before any item was set.
     */
    @Nullable
    public SearchHistoryItemVo getSearchHistoryItemVo() {
        return mSearchHistoryItemVo;
    }

    public abstract void setListener(@Nullable SearchAdapter.Listener listener);

    @Nullable
    public SearchAdapter.Listener getListener() {
        return mListener;
    }

    @NonNull
    public static HistorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        // The cast expects item_history_search to be bound to a subclass of this type; any other
        // binding class throws ClassCastException here.
        return (HistorySearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_search,
                root, attachToRoot, component);
    }

    @NonNull
    public static HistorySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached and without
        // parent layout params.
        return (HistorySearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_search,
                null, false, component);
    }

    /**
     * Binds to a view already inflated from item_history_search instead of inflating a new one.
     */
    public static HistorySearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistorySearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HistorySearchItemBinding) bind(component, view, R.layout.item_history_search);
    }
}
