/*
 * Abstract binding for the search history header. It exposes the close icon and the root layout
 * and holds one listener variable. Each inflate and bind overload ends in inflateInternal or bind
 * with R.layout.item_search_history_header and casts the result to this type. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.main.search.suggest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

@SuppressWarnings("WeakerAccess")
public abstract class SearchHistoryHeaderItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeSearch;
    @NonNull
    public final LinearLayout historyHeaderLayout;

    // variables
    @Bindable
    protected SearchAdapter.Listener mListener;

    /**
     * SearchHistoryHeaderItemBindingImpl passes 0 observable slots, because the header binds no
     * observable item.
     */
    protected SearchHistoryHeaderItemBinding(Object bindingComponent, View root, int localFieldCount,
                                             ImageView closeSearch, LinearLayout historyHeaderLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeSearch = closeSearch;
        this.historyHeaderLayout = historyHeaderLayout;
    }

    /**
     * The listener's clearSearch runs when closeSearch is tapped. The implementation reads this
     * field at tap time.
     */
    public abstract void setListener(@Nullable SearchAdapter.Listener listener);

    /**
     * Null until setListener is called.
     */
    @Nullable
    public SearchAdapter.Listener getListener() {
        return mListener;
    }

    @NonNull
    public static SearchHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // The cast expects the layout to be bound to a subclass of this type.
        return (SearchHistoryHeaderItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_search_history_header, root, attachToRoot, component);
    }

    @NonNull
    public static SearchHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // The root comes back detached, with no parent layout params.
        return (SearchHistoryHeaderItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_search_history_header, null, false, component);
    }

    /**
     * Binds to an existing view inflated from item_search_history_header instead of inflating a
     * new one.
     */
    public static SearchHistoryHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHistoryHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchHistoryHeaderItemBinding) bind(component, view, R.layout.item_search_history_header);
    }
}
