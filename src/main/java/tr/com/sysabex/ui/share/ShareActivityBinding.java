/*
 * Declares the typed binding for the share screen layout. It exposes the left and right image
 * views and the upload-file list as public fields. It holds the ShareVo and SharePresenter for the
 * concrete subclass to set. It offers static inflate and bind factories: the shorter overloads
 * fill in the default binding component and forward to the deprecated ones, which pass the
 * activity_share layout id to ViewDataBinding.
 */
package tr.com.sysabex.ui.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ShareVo;

public abstract class ShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvUploadFiles;

  /**
   * Protected, so only the concrete binding writes it, from its setShareVo override; getShareVo
   * reads it back.
   */
  @Bindable
  protected ShareVo mShareVo;

  @Bindable
  protected SharePresenter mPresenter;

  protected ShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, RecyclerView rvUploadFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvUploadFiles = rvUploadFiles;
  }

  public abstract void setShareVo(@Nullable ShareVo shareVo);

  @Nullable
  public ShareVo getShareVo() {
    return mShareVo;
  }

  public abstract void setPresenter(@Nullable SharePresenter presenter);

  @Nullable
  public SharePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false the returned view is not added to root, so the caller must attach it.
   */
  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareActivityBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout params and left
    // unattached.
    return ViewDataBinding.<ShareActivityBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_share layout.
    return (ShareActivityBinding)bind(component, view, R.layout.activity_share);
  }
}
