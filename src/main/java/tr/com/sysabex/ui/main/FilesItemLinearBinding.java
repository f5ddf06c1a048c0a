/*
 * Declares the base binding for the item_files_linear layout, using the androidx data binding
 * library. It keeps references to two of the layout's views and four bindable variables: a popup
 * menu listener, the item, a click listener and a shared-icon flag. Each setter is left abstract
 * for a subclass that updates the views. Static inflate and bind methods build instances from a
 * LayoutInflater or from a view that is already inflated, using the default component when none is
 * given. The overloads that take a component are marked deprecated.
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FilesItemLinearBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final tr.com.sysabex.ui.view.SquareImageView ivTypeFile;
    @NonNull
    public final android.widget.TextView tvDestItem;
    /**
     * The getters return these fields as last stored, and the setters that store them are
     * abstract.
     */
    @Bindable
    protected tr.com.sysabex.ui.main.common.PopupActionsClickListener mPopupMenuListener;
    @Bindable
    protected tr.com.sysabex.data.ui.FileItemVo mFilesItemVo;
    @Bindable
    protected tr.com.sysabex.ui.main.common.SelectableItemClickListener mListener;
    /**
     * This is a plain boolean, so it reads false until setShowSharedIcon is called.
     */
    @Bindable
    protected boolean mShowSharedIcon;
    /**
     * Initialize the object.
     * 
     */
    protected FilesItemLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tr.com.sysabex.ui.view.SquareImageView ivTypeFile, android.widget.TextView tvDestItem) {
        // _localFieldCount tells ViewDataBinding how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTypeFile = ivTypeFile;
        this.tvDestItem = tvDestItem;
    }
    public abstract void setPopupMenuListener(@Nullable tr.com.sysabex.ui.main.common.PopupActionsClickListener PopupMenuListener);
    @Nullable
    public tr.com.sysabex.ui.main.common.PopupActionsClickListener getPopupMenuListener() {
        return mPopupMenuListener;
    }
    public abstract void setFilesItemVo(@Nullable tr.com.sysabex.data.ui.FileItemVo FilesItemVo);
    @Nullable
    public tr.com.sysabex.data.ui.FileItemVo getFilesItemVo() {
        return mFilesItemVo;
    }
    public abstract void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener);
    @Nullable
    public tr.com.sysabex.ui.main.common.SelectableItemClickListener getListener() {
        return mListener;
    }
    public abstract void setShowSharedIcon(boolean ShowSharedIcon);
    public boolean getShowSharedIcon() {
        return mShowSharedIcon;
    }

    @NonNull
    public static FilesItemLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilesItemLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilesItemLinearBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_files_linear, root, attachToRoot, component);
    }

    @NonNull
    public static FilesItemLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilesItemLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return ViewDataBinding.<FilesItemLinearBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_files_linear, null, false, component);
    }

    public static FilesItemLinearBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilesItemLinearBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of an item_files_linear layout, since the result
        // is cast to this type.
        return (FilesItemLinearBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.item_files_linear);
    }
}
