/*
 * Data binding class for the notification_main layout. It exposes the layout's views as final
 * fields and holds a bindable view model. Its static bind and inflate overloads fill in the
 * default binding component where none is given. They then pass the notification_main layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. The concrete
 * subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class NotificationMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyScreen;
    /**
     * This is the binding of an included toolbar layout. The constructor receives it as
     * includeToolbar.
     */
    @NonNull
    public final ToolbarBinding2 toolbar;
    @NonNull
    public final RecyclerView recyclerViewNotification;
    @NonNull
    public final RecyclerView rvCards;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final LinearLayout rvOptions;
    @Bindable
    protected NotificationItemDecoration viewModel;

    /**
     * The view arguments are stored as passed, so each one must already be the matching view from
     * the inflated layout.
     */
    protected NotificationMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyScreen, ToolbarBinding2 includeToolbar, RecyclerView recyclerViewNotification, RecyclerView rvCards, RecyclerView rvOption, LinearLayout rvOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyScreen = emptyScreen;
        this.toolbar = includeToolbar;
        this.recyclerViewNotification = recyclerViewNotification;
        this.rvCards = rvCards;
        this.rvOption = rvOption;
        this.rvOptions = rvOptions;
    }

    public static NotificationMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from notification_main, because that
        // layout id is what is passed in.
        return (NotificationMainBinding) bind(component, view, R.layout.notification_main);
    }

    @NonNull
    public static NotificationMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag, so the parent's layout params apply to the
        // root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationMainBinding) inflateInternal(inflater, R.layout.notification_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view is neither attached nor given a
        // parent's layout params.
        return (NotificationMainBinding) inflateInternal(inflater, R.layout.notification_main, null, false, component);
    }

    @Nullable
    public NotificationItemDecoration getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable NotificationItemDecoration viewModel);
}
