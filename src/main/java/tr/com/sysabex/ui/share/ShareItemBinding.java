/*
 * Declares the typed binding for one item_share row. It carries a single ShareItemVo, which the
 * concrete subclass sets, and offers static inflate and bind factories. The shorter overloads
 * supply the default binding component and forward to the deprecated ones, which pass the
 * item_share layout id to ViewDataBinding.
 */
package tr.com.sysabex.ui.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ShareItemVo;

public abstract class ShareItemBinding extends ViewDataBinding {
  @Bindable
  protected ShareItemVo mShareItemVo;

  /**
   * No views are exposed as fields, so a caller changes the row only by setting its ShareItemVo.
   */
  protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShareItemVo(@Nullable ShareItemVo shareItemVo);

  @Nullable
  public ShareItemVo getShareItemVo() {
    return mShareItemVo;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, so the caller must attach it.
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
  }

  public static ShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_share layout.
    return (ShareItemBinding)bind(component, view, R.layout.item_share);
  }
}
