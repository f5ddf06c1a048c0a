/*
 * Data-binding class for the item_usage_storage_and_count layout, carrying three bindable values:
 * a title, a subtitle and an icon drawable. No view references are kept here, and the constructor
 * only forwards to ViewDataBinding. The static bind and inflate helpers all reach
 * ViewDataBinding.bind or inflateInternal with that layout id, falling back to DataBindingUtil's
 * default component. The setters are abstract and left to a concrete subclass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class UsageStorageItemBinding extends ViewDataBinding {

   /**
    * The three bindable fields start null, and the getters below return them unchanged.
    */
   @Bindable
    protected String subtitle;
   @Bindable
    protected String title;
   @Bindable
    protected Drawable icon;

    protected UsageStorageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static UsageStorageItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UsageStorageItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of the
        // item_usage_storage_and_count layout.
        return (UsageStorageItemBinding)ViewDataBinding.bind(component, view, R.layout.item_usage_storage_and_count);
    }

    @NonNull
    public static UsageStorageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UsageStorageItemBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UsageStorageItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UsageStorageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_usage_storage_and_count, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UsageStorageItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated root stays detached.
        return (UsageStorageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_usage_storage_and_count, null, false, component);
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public Drawable getIcon() {
        return this.icon;
    }

    public abstract void setIcon(@Nullable Drawable icon);
}
