/*
 * Declares the typed view references and bindable variables for the album info layout, leaving
 * setPresenter and setAlbumInfoVo to AlbumInfoFragmentBindingImpl. The static inflate and bind
 * methods all end in ViewDataBinding's inflateInternal or bind with R.layout.fragment_album_info;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.main.info.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumInfoVo;

public abstract class AlbumInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFile;

  /**
   * Held only for the layout's expressions; the subclass setter marks no view dirty when it
   * changes.
   */
  @Bindable
  protected AlbumInfoPresenter mPresenter;

  /**
   * Root of every bound value on the screen; the subclass setter registers for its changes and
   * schedules a rebind.
   */
  @Bindable
  protected AlbumInfoVo mAlbumInfoVo;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already looked up from the inflated root.
   */
  protected AlbumInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivBack, ImageView ivSetting, Toolbar toolbar, TextView tvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.toolbar = toolbar;
    this.tvFile = tvFile;
  }

  public abstract void setPresenter(@Nullable AlbumInfoPresenter presenter);

  @Nullable
  public AlbumInfoPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setAlbumInfoVo(@Nullable AlbumInfoVo albumInfoVo);

  @Nullable
  public AlbumInfoVo getAlbumInfoVo() {
    return mAlbumInfoVo;
  }

  @NonNull
  public static AlbumInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: when true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_album_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static AlbumInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_album_info, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_album_info instead of inflating a new one.
   */
  public static AlbumInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumInfoFragmentBinding)bind(component, view, R.layout.fragment_album_info);
  }
}
