/*
 * Declares the typed binding for one row of the item_private_share_file_access layout. It holds a
 * RolePopupListener and a PrivateShareFileAccessItemVo as bindable state, with abstract setters
 * left to a subclass and plain getters here. The static inflate and bind overloads all resolve to
 * that one layout id, and they use DataBindingUtil's default component when none is given.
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

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo;

public abstract class PrivateShareFileAccessItemBinding extends ViewDataBinding {
  @Bindable
  protected RolePopupListener mListener;

  @Bindable
  protected PrivateShareFileAccessItemVo mItemVo;

  /**
   * The row exposes no views by id, so only the root and the count of observable sources are
   * passed up.
   */
  protected PrivateShareFileAccessItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass decides how storing a listener is tracked for rebinding.
   */
  public abstract void setListener(@Nullable RolePopupListener listener);

  @Nullable
  public RolePopupListener getListener() {
    return mListener;
  }

  /**
   * Abstract; the subclass is expected to register the item for change notifications as well as
   * store it.
   */
  public abstract void setItemVo(@Nullable PrivateShareFileAccessItemVo itemVo);

  @Nullable
  public PrivateShareFileAccessItemVo getItemVo() {
    return mItemVo;
  }

  @NonNull
  @Deprecated
  public static PrivateShareFileAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivateShareFileAccessItemBinding>inflateInternal(inflater, R.layout.item_private_share_file_access, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivateShareFileAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<PrivateShareFileAccessItemBinding>inflateInternal(inflater, R.layout.item_private_share_file_access, null, false, component);
  }

  @NonNull
  public static PrivateShareFileAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of this non-deprecated overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivateShareFileAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PrivateShareFileAccessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateShareFileAccessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must be the root of this layout.
    return (PrivateShareFileAccessItemBinding)bind(component, view, R.layout.item_private_share_file_access);
  }
}
