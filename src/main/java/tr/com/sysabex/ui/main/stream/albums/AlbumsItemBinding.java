/*
 * Declares the typed binding for the item_my_stream layout, holding two bindable values: the
 * MyStreamItemVo shown by the row and the SelectableItemClickListener notified when it is tapped.
 * Subclasses implement both setters, while the getters return the stored fields directly. The
 * static inflate and bind factories all resolve to that one layout id and hand back this type.
 */
package tr.com.sysabex.ui.main.stream.albums;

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

public abstract class AlbumsItemBinding extends ViewDataBinding {
  @Bindable
  protected MyStreamItemVo mMyStreamItemVo;

  @Bindable
  protected SelectableItemClickListener mListener;

  /**
   * No views are passed up here; the subclass keeps its own references to the row's views.
   */
  protected AlbumsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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
  public static AlbumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, the root's layout params are built against it even when attachToRoot is
    // false.
    return ViewDataBinding.<AlbumsItemBinding>inflateInternal(inflater, R.layout.item_my_stream, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the layout params declared on the row's root element are not applied.
    return ViewDataBinding.<AlbumsItemBinding>inflateInternal(inflater, R.layout.item_my_stream, null, false, component);
  }

  public static AlbumsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_my_stream, since binding is looked up by that layout id.
    return (AlbumsItemBinding)bind(component, view, R.layout.item_my_stream);
  }
}
