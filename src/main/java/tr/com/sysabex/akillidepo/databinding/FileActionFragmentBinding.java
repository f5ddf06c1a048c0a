/*
 * Describes the file action screen layout, fragment_file_action, exposing its app bar, list and
 * refresh views plus two nested bindings for the included sort view and toolbar. Two bindable
 * variables, a FileActionPresenter and a FileActionVo, are stored in protected fields. Their
 * setters are abstract, so the concrete subclass decides how a stored value schedules a rebind,
 * while the getters here only read the field. Creation goes through inflate and bind overloads
 * that all end in ViewDataBinding.inflateInternal or bind with this layout.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FileActionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout ablPhoto;
    @NonNull
    public final FrameLayout flShares;
    @NonNull
    public final TextView folderEmptyAllFiles;
    /**
     * Holds the binding of an included layout rather than a view, so the included layout's own
     * views are reached through this object.
     */
    @NonNull
    public final tr.com.sysabex.ui.main.SortAndAllocationViewBinding includeSortView;
    @NonNull
    public final tr.com.sysabex.ui.main.music.AllFilesFragmentToolbarBinding includeToolbar;
    @NonNull
    public final RecyclerView rvCards;
    @NonNull
    public final tr.com.sysabex.ui.view.recycler.EndlessRecyclerView rvFiles;
    @NonNull
    public final SwipeRefreshLayout srlContent;
    @NonNull
    public final TextView tvAddFiles;
    @NonNull
    public final TextView tvMyFiles;
    @Bindable
    protected tr.com.sysabex.ui.action.FileActionPresenter mPresenter;
    @Bindable
    protected tr.com.sysabex.data.ui.FileActionVo mFileActionVo;

    protected FileActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout ablPhoto
        , FrameLayout flShares
        , TextView folderEmptyAllFiles
        , tr.com.sysabex.ui.main.SortAndAllocationViewBinding includeSortView
        , tr.com.sysabex.ui.main.music.AllFilesFragmentToolbarBinding includeToolbar
        , RecyclerView rvCards
        , tr.com.sysabex.ui.view.recycler.EndlessRecyclerView rvFiles
        , SwipeRefreshLayout srlContent
        , TextView tvAddFiles
        , TextView tvMyFiles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablPhoto = ablPhoto;
        this.flShares = flShares;
        this.folderEmptyAllFiles = folderEmptyAllFiles;
        this.includeSortView = includeSortView;
        this.includeToolbar = includeToolbar;
        this.rvCards = rvCards;
        this.rvFiles = rvFiles;
        this.srlContent = srlContent;
        this.tvAddFiles = tvAddFiles;
        this.tvMyFiles = tvMyFiles;
    }
    /**
     * Left abstract so the subclass decides how storing the value marks bindings dirty;
     * getPresenter below returns whatever was last stored, or null.
     */
    public abstract void setPresenter(@Nullable tr.com.sysabex.ui.action.FileActionPresenter presenter);
    @Nullable
    public tr.com.sysabex.ui.action.FileActionPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setFileActionVo(@Nullable tr.com.sysabex.data.ui.FileActionVo fileActionVo);
    /**
     * Returns null before setFileActionVo has been called.
     */
    @Nullable
    public tr.com.sysabex.data.ui.FileActionVo getFileActionVo() {
        return mFileActionVo;
    }

    @NonNull
    public static FileActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, the parent only supplies layout parameters; when it is true, the
     * inflated view is added to root at once.
     */
    @NonNull
    public static FileActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FileActionFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_file_action, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FileActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FileActionFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_file_action, null, false, component);
    }

    public static FileActionFragmentBinding bind(@NonNull View view) {
        // Uses the default component; the result is cast to this type, so the view must come from
        // fragment_file_action.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FileActionFragmentBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.fragment_file_action);
    }
}
