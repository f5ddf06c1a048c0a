/*
 * Declares the binding for the include_toolbar_album layout, which is driven by a single AlbumVo
 * and holds six view references. The views arrive once through the constructor. getAlbumVo reads
 * the stored value, but setAlbumVo is abstract, so a subclass controls how a change reaches the
 * views. The static inflate and bind overloads create or attach the binding, and each one ends in
 * inflateInternal or bind with that layout id.
 */
package tr.com.sysabex.ui.main.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumVo;

public abstract class AlbumToolbarFragmentBinding extends ViewDataBinding {
  /**
   * May be null; AlbumToolbarFragmentBindingImpl falls back to defaults for every value it reads
   * from this field.
   */
  @Bindable
  protected AlbumVo mAlbumVo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSorted;

  @NonNull
  public final TextView tvToolbarTitle;

  protected AlbumToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivSearch, ImageView ivToolbarBack, Toolbar toolbar,
      TextView tvSorted, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivToolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
    this.tvSorted = tvSorted;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setAlbumVo(@Nullable AlbumVo albumVo);

  @Nullable
  public AlbumVo getAlbumVo() {
    return mAlbumVo;
  }

  @NonNull
  public static AlbumToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumToolbarFragmentBinding>inflateInternal(inflater, R.layout.include_toolbar_album, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumToolbarFragmentBinding>inflateInternal(inflater, R.layout.include_toolbar_album, null, false, component);
  }

  public static AlbumToolbarFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from include_toolbar_album instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumToolbarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumToolbarFragmentBinding)bind(component, view, R.layout.include_toolbar_album);
  }
}
