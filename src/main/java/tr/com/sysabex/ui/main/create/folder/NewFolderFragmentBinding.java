/*
 * Declares the view handles and bindable variables for the new-folder layout fragment_new_folder,
 * plus static factories that inflate that layout or wrap a view already built from it. The
 * concrete subclass supplies the setters, and the getters return the stored fields. Each factory
 * without a component argument passes DataBindingUtil's default component to its overload.
 */
package tr.com.sysabex.ui.main.create.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding;
import tr.com.sysabex.data.ui.NewFolderVo;

/**
 * Views are bound by an instance of a subclass; callers assign mNewFolderVo and mPresenter through
 * the setters, not the fields.
 */
public abstract class NewFolderFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; the subclass forwards lifecycle owner, invalidation
   * and execution to it.
   */
  @NonNull
  public final IncludeDefaultToolbarBinding includeToolbar;

  @NonNull
  public final EditText newFolderNameEdit;

  @NonNull
  public final TextView tvCreateFolder;

  /**
   * Supplies the folder name shown in newFolderNameEdit and the project and folder ids read when
   * tvCreateFolder is clicked.
   */
  @Bindable
  protected NewFolderVo mNewFolderVo;

  /**
   * Receives createFolder on a click of tvCreateFolder; replacing it alone updates no view.
   */
  @Bindable
  protected NewFolderPresenter mPresenter;

  protected NewFolderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDefaultToolbarBinding includeToolbar, EditText newFolderNameEdit, TextView tvCreateFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.newFolderNameEdit = newFolderNameEdit;
    this.tvCreateFolder = tvCreateFolder;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so views change on the
   * next binding pass rather than at once.
   */
  public abstract void setNewFolderVo(@Nullable NewFolderVo newFolderVo);

  @Nullable
  public NewFolderVo getNewFolderVo() {
    return mNewFolderVo;
  }

  public abstract void setPresenter(@Nullable NewFolderPresenter presenter);

  @Nullable
  public NewFolderPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view is not
   * added to it.
   */
  @NonNull
  public static NewFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFolderFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_folder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static NewFolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewFolderFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_folder, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_new_folder.
   */
  public static NewFolderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFolderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewFolderFragmentBinding)bind(component, view, R.layout.fragment_new_folder);
  }
}
