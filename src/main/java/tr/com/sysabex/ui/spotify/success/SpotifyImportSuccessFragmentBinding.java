/*
 * Declares the abstract binding for the fragment_spotify_import_success layout. It holds typed
 * references to seven views of that layout and a slot for a view model. Its static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete binding. Callers
 * inflate or bind first, then hand over a view model through setViewModel, whose effect the
 * subclass decides.
 */
package tr.com.sysabex.ui.spotify.success;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;

public abstract class SpotifyImportSuccessFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, from views the subclass has
   * already located, so they stay fixed for the binding's whole life.
   */
  @NonNull
  public final AppBarLayout ablMusic;

  @NonNull
  public final TextView btnSeePlaylists;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final RecyclerView rvContainerMusic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns whatever was last
   * stored, or null before any call.
   */
  @Bindable
  protected SpotifyImportSuccessViewModel mViewModel;

  protected SpotifyImportSuccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablMusic, TextView btnSeePlaylists, ImageView ivToolbarBack,
      RecyclerView rvContainerMusic, Toolbar toolbar, TextView tvDone, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablMusic = ablMusic;
    this.btnSeePlaylists = btnSeePlaylists;
    this.ivToolbarBack = ivToolbarBack;
    this.rvContainerMusic = rvContainerMusic;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable SpotifyImportSuccessViewModel viewModel);

  @Nullable
  public SpotifyImportSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false and a non-null root, the root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static SpotifyImportSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotifyImportSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpotifyImportSuccessFragmentBinding>inflateInternal(inflater, R.layout.fragment_spotify_import_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are dropped until a
   * caller adds the view to a container.
   */
  @NonNull
  public static SpotifyImportSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotifyImportSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpotifyImportSuccessFragmentBinding>inflateInternal(inflater, R.layout.fragment_spotify_import_success, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_spotify_import_success instead of inflating
   * a new one.
   */
  public static SpotifyImportSuccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotifyImportSuccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpotifyImportSuccessFragmentBinding)bind(component, view, R.layout.fragment_spotify_import_success);
  }
}
