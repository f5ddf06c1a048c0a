/*
 * Data binding for a layout whose root includes a toolbar, with a DeleteDuplicateContactsVo as its
 * bindable data. All bind and inflate overloads end in ViewDataBinding calls with the same layout
 * id, and the generated subclass implements setData.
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

import tr.com.sysabex.data.ui.DeleteDuplicateContactsVo;
import java.lang.Deprecated;

public abstract class DeleteDuplicateContactsBinding extends ViewDataBinding {

    /**
     * Bound data, returned by getData and written by the subclass's setData.
     */
    @Bindable
    protected DeleteDuplicateContactsVo mData;

    @NonNull
    public final ToolbarInclude toolbar;

    protected DeleteDuplicateContactsBinding(Object obj, View view, int i, ToolbarInclude toolbarInclude) {
        super(obj, view, i);
        this.toolbar = toolbarInclude;
    }

    public static DeleteDuplicateContactsBinding bind(@NonNull View view) {
        // Overloads without a component use DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteDuplicateContactsBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that was already inflated and expects it to come from the layout with this
        // id; the cast fails if a different binding type is produced.
        return (DeleteDuplicateContactsBinding) ViewDataBinding.bind(obj, view, 2131558606);
    }

    @NonNull
    public static DeleteDuplicateContactsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteDuplicateContactsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeleteDuplicateContactsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates the layout for viewGroup, and z decides whether the root is attached to it.
        return (DeleteDuplicateContactsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558606, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DeleteDuplicateContactsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching.
        return (DeleteDuplicateContactsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558606, null, false, obj);
    }

    @Nullable
    public DeleteDuplicateContactsVo getData() {
        return this.mData;
    }

    public abstract void setData(@Nullable DeleteDuplicateContactsVo deleteDuplicateContactsVo);
}
