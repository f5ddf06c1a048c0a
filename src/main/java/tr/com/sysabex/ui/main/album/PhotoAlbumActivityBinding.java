/*
 * Describes the photo album activity layout as a data-binding object. It holds the container
 * frame, the options list and one observable activity value object. Static factories inflate
 * activity_album or bind an existing view. The setter for the value object is abstract; a subclass
 * implements it and updates the views.
 */
package tr.com.sysabex.ui.main.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumActivityVo;

public abstract class PhotoAlbumActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * Written by the subclass setter; the getter returns it, or null before any set.
   */
  @Bindable
  protected AlbumActivityVo mAlbumActivityVo;

  /**
   * Receives views the runtime has already located and stores each one once as a final field.
   */
  protected PhotoAlbumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, RecyclerView rvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rvOption = rvOption;
  }

  public abstract void setAlbumActivityVo(@Nullable AlbumActivityVo albumActivityVo);

  @Nullable
  public AlbumActivityVo getAlbumActivityVo() {
    return mAlbumActivityVo;
  }

  @NonNull
  public static PhotoAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_album and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<PhotoAlbumActivityBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return ViewDataBinding.<PhotoAlbumActivityBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static PhotoAlbumActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAlbumActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_album and casts the runtime's result to this type.
    return (PhotoAlbumActivityBinding)bind(component, view, R.layout.activity_album);
  }
}
