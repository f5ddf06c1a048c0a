/*
 * Abstract data-binding class for the folder_list layout, exposing its RecyclerView and included
 * toolbar binding plus a bindable title. Every inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.folder_list and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component. Subclasses
 * implement setTitle.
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
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class FolderListBinding extends ViewDataBinding {
    @Bindable
    protected String title;
    @NonNull
    public final RecyclerView folderList;
    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * Views arrive already located in the inflated layout; localFieldCount goes straight to
     * ViewDataBinding for the observables it tracks.
     */
    protected FolderListBinding(Object bindingComponent, View root, int localFieldCount, IncludeToolbarBinding includeToolbar, RecyclerView recyclerViewFolders) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = includeToolbar;
        this.folderList = recyclerViewFolders;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * getTitle only reads the field, so the value it returns depends on what the subclass's
     * setTitle stores.
     */
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static FolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FolderListBinding)inflateInternal(inflater, R.layout.folder_list, root, attachToRoot, component);
    }

    @NonNull
    public static FolderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return (FolderListBinding)inflateInternal(inflater, R.layout.folder_list, (ViewGroup)null, false, component);
    }

    public static FolderListBinding bind(@NonNull View bView) {
        return bind(bView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FolderListBinding bind(@NonNull View bView, @Nullable Object bComp) {
        return (FolderListBinding)bind(bComp, bView, R.layout.folder_list);
    }
}
