/*
 * Declares the typed binding for the fragment_private_share_file_access layout. It exposes the
 * included toolbar binding and the file list RecyclerView as final fields. It holds the presenter
 * and the view object as bindable state, and leaves their setters abstract so a subclass decides
 * whether a new value triggers a rebind. The static inflate and bind overloads all resolve to that
 * one layout id, and they use DataBindingUtil's default component when the caller gives none.
 */
package tr.com.sysabex.ui.privateshare.fileaccess;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding;
import tr.com.sysabex.data.ui.PrivateShareFileAccessVo;

public abstract class PrivateShareFileAccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithBackAndDotsBinding includeToolbar;

  @NonNull
  public final RecyclerView rvFiles;

  @Bindable
  protected PrivateShareFileAccessPresenter mPresenter;

  @Bindable
  protected PrivateShareFileAccessVo mPrivateShareFileAccessVo;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable sources this binding may register, one slot each.
   */
  protected PrivateShareFileAccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithBackAndDotsBinding includeToolbar,
      RecyclerView rvFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvFiles = rvFiles;
  }

  /**
   * Abstract so the implementing subclass chooses whether storing a presenter also marks state
   * dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable PrivateShareFileAccessPresenter presenter);

  @Nullable
  public PrivateShareFileAccessPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPrivateShareFileAccessVo(
      @Nullable PrivateShareFileAccessVo privateShareFileAccessVo);

  @Nullable
  public PrivateShareFileAccessVo getPrivateShareFileAccessVo() {
    return mPrivateShareFileAccessVo;
  }

  @NonNull
  @Deprecated
  public static PrivateShareFileAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type parameter lets inflateInternal return this binding type directly; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<PrivateShareFileAccessFragmentBinding>inflateInternal(inflater, R.layout.fragment_private_share_file_access, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivateShareFileAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and must be added by the caller.
    return ViewDataBinding.<PrivateShareFileAccessFragmentBinding>inflateInternal(inflater, R.layout.fragment_private_share_file_access, null, false, component);
  }

  @NonNull
  public static PrivateShareFileAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of this non-deprecated overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivateShareFileAccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PrivateShareFileAccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateShareFileAccessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding; the view is expected to
    // be the root of this same layout id.
    return (PrivateShareFileAccessFragmentBinding)bind(component, view, R.layout.fragment_private_share_file_access);
  }
}
