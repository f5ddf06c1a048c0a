/*
 * Binds the item_tab_files layout, whose one named view is a name text view, to a single
 * ItemTabFilesVo variable. Callers get an instance from an inflate overload or by binding a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and those hand the layout id to
 * ViewDataBinding. A generated subclass implements setItem, and getItem reads back the stored
 * field.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ItemTabFilesVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ItemTabFilesBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @Bindable
    protected ItemTabFilesVo item;

    protected ItemTabFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    @Nullable
    public ItemTabFilesVo getItem() {
        return item;
    }

    public abstract void setItem(@Nullable ItemTabFilesVo item);

    @NonNull
    public static ItemTabFilesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabFilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view, which the caller must add
        // to a container itself.
        return inflateInternal(inflater, R.layout.item_tab_files, null, false, component);
    }

    @NonNull
    public static ItemTabFilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabFilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_tab_files, root, attachToRoot, component);
    }

    public static ItemTabFilesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for the view to belong to item_tab_files, the same
        // layout id the inflate overloads use.
        return (ItemTabFilesBinding) bind(component, view, R.layout.item_tab_files);
    }
}
