/*
 * Declares the binding for the fab_layout layout. It exposes typed, non-null references to the
 * root FrameLayout and seven LinearLayout rows, plus a bindable presenter slot. Callers get an
 * instance either through inflate, which creates the view hierarchy, or through bind, which wraps
 * a view already inflated from that layout. Either way a concrete subclass fills these fields. The
 * presenter can only be changed through the abstract setPresenter, so the subclass decides whether
 * setting it triggers a rebind.
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class MainActivityFloatingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentFloat;

  @NonNull
  public final LinearLayout llCreateAlbum;

  @NonNull
  public final LinearLayout llCreateStory;

  @NonNull
  public final LinearLayout llNewFolder;

  @NonNull
  public final LinearLayout llSpotifyImport;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LinearLayout llUploadFromLifebox;

  /**
   * Holds the presenter last passed to setPresenter, and is null until one is set.
   */
  @Bindable
  protected MainPresenter mPresenter;

  /**
   * Receives views that the subclass has already located and stores them in the final fields. The
   * int argument goes to the base class as the number of observed local fields.
   */
  protected MainActivityFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContentFloat, LinearLayout llCreateAlbum, LinearLayout llCreateStory,
      LinearLayout llNewFolder, LinearLayout llSpotifyImport, LinearLayout llTakePhoto,
      LinearLayout llUpload, LinearLayout llUploadFromLifebox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentFloat = flContentFloat;
    this.llCreateAlbum = llCreateAlbum;
    this.llCreateStory = llCreateStory;
    this.llNewFolder = llNewFolder;
    this.llSpotifyImport = llSpotifyImport;
    this.llTakePhoto = llTakePhoto;
    this.llUpload = llUpload;
    this.llUploadFromLifebox = llUploadFromLifebox;
  }

  public abstract void setPresenter(@Nullable MainPresenter presenter);

  @Nullable
  public MainPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MainActivityFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityFloatingBinding>inflateInternal(inflater, R.layout.fab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the hierarchy is created unattached and its root layout params are
    // not resolved against a container.
    return ViewDataBinding.<MainActivityFloatingBinding>inflateInternal(inflater, R.layout.fab_layout, null, false, component);
  }

  public static MainActivityFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fab_layout hierarchy.
    return (MainActivityFloatingBinding)bind(component, view, R.layout.fab_layout);
  }
}
