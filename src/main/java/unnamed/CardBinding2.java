/*
 * Declares the binding for the card layout, exposing its container, list and title views plus a
 * bindable title string. The static inflate and bind methods are the entry points: each hands the
 * card layout id to the ViewDataBinding helpers and casts the result, and the shorter overloads
 * fill in the default binding component from DataBindingUtil. A subclass supplies setTitle, which
 * stores the title and refreshes the view; getTitle only returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class CardBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected String title;

    /**
     * The three views come already resolved from the inflated hierarchy and are stored once;
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected CardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static CardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CardBinding2) ViewDataBinding
                .inflateInternal(inflater, R.layout.card, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (CardBinding2) ViewDataBinding
                .inflateInternal(inflater, R.layout.card, root, attachToParent, component);
    }

    /**
     * Wraps a view that was already inflated; the cast expects it to come from the card layout.
     */
    public static CardBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (CardBinding2) bind(component, view, R.layout.card);
    }
}
