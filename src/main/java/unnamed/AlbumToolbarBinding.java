/*
 * Data-binding holder for the album_toolbar layout. It exposes the layout's three image buttons
 * and its title text as final fields, and carries one bindable AlbumVo. Callers get an instance by
 * inflating the layout with an inflate overload or by attaching to an already inflated view with
 * bind, then pass the album through setAlbum. Each overload without a component argument delegates
 * to its component-taking twin, using DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.AlbumVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AlbumToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumCreateButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView titleText;

  /**
   * Backing field for the album variable; getAlbum only reads it, and setAlbum is left abstract.
   */
  @Bindable
  protected AlbumVo mAlbum;

  protected AlbumToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumCreateButton, ImageView searchButton, ImageView toolbarBackButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCreateButton = albumCreateButton;
    this.searchButton = searchButton;
    this.toolbarBackButton = toolbarBackButton;
    this.titleText = titleText;
  }

  @Nullable
  public AlbumVo getAlbum() {
    return mAlbum;
  }

  public abstract void setAlbum(@Nullable AlbumVo album);

  @NonNull
  public static AlbumToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy.
    return ViewDataBinding.<AlbumToolbarBinding>inflateInternal(inflater, R.layout.album_toolbar, null, false, component);
  }

  @NonNull
  public static AlbumToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumToolbarBinding>inflateInternal(inflater, R.layout.album_toolbar, root, attachToRoot, component);
  }

  public static AlbumToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.album_toolbar ties the lookup to this layout, and the result is cast to
    // this class.
    return (AlbumToolbarBinding)bind(component, view, R.layout.album_toolbar);
  }
}
