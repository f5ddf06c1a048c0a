/*
 * Binds a sync option row, made of an icon, a progress bar and a title text, to two variables: an
 * OptionsAdapter.OptionsCallback named state and a SyncOptionItemVo item. Instances come from an
 * inflate overload or from binding an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Setters are abstract and
 * implemented by a generated subclass, and the getters return the protected fields, which stay
 * null until set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.SyncOptionItemVo;
import java.lang.Deprecated;

public abstract class SyncOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected OptionsAdapter.OptionsCallback state;

    @Bindable
    protected SyncOptionItemVo item;

    protected SyncOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView icon, ProgressBar progressBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Nullable
    public OptionsAdapter.OptionsCallback getState() {
        return state;
    }

    @Nullable
    public SyncOptionItemVo getItem() {
        return item;
    }

    public abstract void setState(@Nullable OptionsAdapter.OptionsCallback state);

    public abstract void setItem(@Nullable SyncOptionItemVo item);

    @NonNull
    public static SyncOptionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyncOptionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This numeric layout id is repeated in both inflate paths and in bind; changing one copy
        // without the others makes bind look for a different layout than inflate produces.
        return inflateInternal(inflater, 2131559095, null, false, component);
    }

    @NonNull
    public static SyncOptionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyncOptionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row stays
        // detached; with true, the row is added to root.
        return inflateInternal(inflater, 2131559095, root, attachToRoot, component);
    }

    public static SyncOptionItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyncOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyncOptionItemBinding) bind(component, view, 2131559095);
    }
}
