/*
 * Data-binding class for the periodic_sync layout, exposing its close button and four option rows
 * (off, daily, weekly, monthly) as fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the returned instance is
 * whatever concrete binding the data-binding runtime creates for the layout, cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PeriodicSyncBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout closeButton;
    @NonNull
    public final LinearLayout dailyOption;
    @NonNull
    public final LinearLayout monthlyOption;
    @NonNull
    public final LinearLayout offOption;
    @NonNull
    public final LinearLayout weeklyOption;

    /**
     * _localFieldCount goes straight to the superclass, and the five LinearLayouts are stored as
     * final fields in the order given.
     */
    protected PeriodicSyncBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dialogPeriodicSyncCloseButton, LinearLayout llPeriodicSyncDaily, LinearLayout llPeriodicSyncMonthly, LinearLayout llPeriodicSyncOff, LinearLayout llPeriodicSyncWeekly) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = dialogPeriodicSyncCloseButton;
        this.dailyOption = llPeriodicSyncDaily;
        this.monthlyOption = llPeriodicSyncMonthly;
        this.offOption = llPeriodicSyncOff;
        this.weeklyOption = llPeriodicSyncWeekly;
    }

    @NonNull
    public static PeriodicSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PeriodicSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PeriodicSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PeriodicSyncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.periodic_sync, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PeriodicSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (PeriodicSyncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.periodic_sync, (ViewGroup)null, false, component);
    }

    public static PeriodicSyncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PeriodicSyncBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only if the view came from
        // periodic_sync.
        return (PeriodicSyncBinding)ViewDataBinding.bind(component, view, R.layout.periodic_sync);
    }
}
