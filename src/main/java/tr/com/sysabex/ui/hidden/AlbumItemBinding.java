/*
 * Abstract data-binding class for the item_hidden_album layout. It holds two bindable variables, a
 * MyStreamItemVo and a SelectableItemClickListener, and returns them from plain getters. The
 * setters are left to a subclass, which also refreshes the views. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with the item_hidden_album layout id,
 * and uses DataBindingUtil's default component when none is passed.
 */
package tr.com.sysabex.ui.hidden;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;

public abstract class AlbumItemBinding extends ViewDataBinding {
  @Bindable
  protected SelectableItemClickListener mListener;

  @Bindable
  protected MyStreamItemVo mMyStreamItemVo;

  protected AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, observe it for property changes and schedule a rebind.
   */
  public abstract void setMyStreamItemVo(@Nullable MyStreamItemVo myStreamItemVo);

  @Nullable
  public MyStreamItemVo getMyStreamItemVo() {
    return mMyStreamItemVo;
  }

  public abstract void setListener(@Nullable SelectableItemClickListener listener);

  @Nullable
  public SelectableItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.item_hidden_album, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.item_hidden_album, null, false, component);
  }

  public static AlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_hidden_album, whose layout id is used to
    // pick the binding class.
    return (AlbumItemBinding)bind(component, view, R.layout.item_hidden_album);
  }
}
