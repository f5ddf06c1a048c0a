/*
 * Declares the binding for the include_album_toolbar layout, with four bindable values (two
 * booleans and two strings) and six view references. The views are handed in once through the
 * constructor. The getters here read the stored values, but the setters are abstract, so a
 * subclass decides how a change reaches the views. The static inflate and bind overloads create or
 * attach the binding, and each one ends in inflateInternal or bind with that layout id.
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

public abstract class AlbumFragmentToolbarBinding extends ViewDataBinding {
  /**
   * These four values are only stored here; AlbumFragmentToolbarBindingImpl's setters write them,
   * mark them dirty and schedule a rebind.
   */
  @Bindable
  protected boolean mShowSearch;

  @Bindable
  protected boolean mShowMenu;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  /**
   * Final references taken from the inflated layout, so they stay the same for the binding's
   * lifetime.
   */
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

  protected AlbumFragmentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setShowSearch(boolean showSearch);

  public boolean getShowSearch() {
    return mShowSearch;
  }

  public abstract void setShowMenu(boolean showMenu);

  public boolean getShowMenu() {
    return mShowMenu;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AlbumFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumFragmentToolbarBinding>inflateInternal(inflater, R.layout.include_album_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumFragmentToolbarBinding>inflateInternal(inflater, R.layout.include_album_toolbar, null, false, component);
  }

  public static AlbumFragmentToolbarBinding bind(@NonNull View view) {
    // Binds a view already inflated from include_album_toolbar instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumFragmentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumFragmentToolbarBinding)bind(component, view, R.layout.include_album_toolbar);
  }
}
