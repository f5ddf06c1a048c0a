/*
 * Declares the binding for the photo and video screen layout, exposing a toolbar with search and
 * more buttons, a tab strip and a ViewPager2. It has no bindable variables, only view references,
 * so callers wire behavior to these views directly. Every inflate overload resolves to the
 * fragment_photo_and_video layout through inflateInternal, and bind wraps a view already inflated
 * from that layout.
 */
package tr.com.sysabex.ui.main.photos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tr.com.sysabex.akillidepo.R;

public abstract class PhotoAndVideoFragmentBinding extends ViewDataBinding {
  /**
   * Views found by id in the layout, assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tlPhotoAndVideoTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpPhotoAndVideo;

  protected PhotoAndVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivSearch, TabLayout tlPhotoAndVideoTab, Toolbar toolbar,
      ViewPager2 vpPhotoAndVideo) {
    // The local field count comes from the generated subclass and tells the base class how many
    // observables to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.tlPhotoAndVideoTab = tlPhotoAndVideoTab;
    this.toolbar = toolbar;
    this.vpPhotoAndVideo = vpPhotoAndVideo;
  }

  @NonNull
  public static PhotoAndVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, adding the view to
    // root is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoAndVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoAndVideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_photo_and_video, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoAndVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoAndVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoAndVideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_photo_and_video, null, false, component);
  }

  public static PhotoAndVideoFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAndVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoAndVideoFragmentBinding)bind(component, view, R.layout.fragment_photo_and_video);
  }
}
