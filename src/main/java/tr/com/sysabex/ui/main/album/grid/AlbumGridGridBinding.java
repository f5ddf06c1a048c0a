/*
 * Declares the binding for the album grid cell layout. It holds the thumbnail view and three
 * bindable variables: the album item, its click listener and a popup-actions listener. The setters
 * are abstract, so a concrete subclass such as AlbumGridGridBindingImpl supplies them. The static
 * inflate and bind helpers all resolve to the item_album_grid layout. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package tr.com.sysabex.ui.main.album.grid;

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
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class AlbumGridGridBinding extends ViewDataBinding {
  /**
   * Square thumbnail view taken from the layout and passed in by the subclass constructor; it is
   * the only view this class exposes publicly.
   */
  @NonNull
  public final SquareImageView ivThumbnail;

  /**
   * The getters below return these fields directly, so they show whatever the subclass setter last
   * stored, including null.
   */
  @Bindable
  protected MyStreamItemVo mAlbumItemVo;

  @Bindable
  protected SelectableItemClickListener mListener;

  @Bindable
  protected PopupActionsClickListener mPopupMenuListener;

  protected AlbumGridGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setAlbumItemVo(@Nullable MyStreamItemVo albumItemVo);

  @Nullable
  public MyStreamItemVo getAlbumItemVo() {
    return mAlbumItemVo;
  }

  public abstract void setListener(@Nullable SelectableItemClickListener listener);

  @Nullable
  public SelectableItemClickListener getListener() {
    return mListener;
  }

  public abstract void setPopupMenuListener(@Nullable PopupActionsClickListener popupMenuListener);

  @Nullable
  public PopupActionsClickListener getPopupMenuListener() {
    return mPopupMenuListener;
  }

  @NonNull
  public static AlbumGridGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumGridGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumGridGridBinding>inflateInternal(inflater, R.layout.item_album_grid, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumGridGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumGridGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches the inflated view, because no parent is supplied.
    return ViewDataBinding.<AlbumGridGridBinding>inflateInternal(inflater, R.layout.item_album_grid, null, false, component);
  }

  public static AlbumGridGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumGridGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the view must come from
    // item_album_grid, since that layout id is what gets passed along.
    return (AlbumGridGridBinding)bind(component, view, R.layout.item_album_grid);
  }
}
