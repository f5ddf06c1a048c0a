/*
 * Declares the binding for the include_all_files_toolbar layout, with one bindable FileActionVo
 * and seven view references, one of them a tvSelect text view. The views arrive once through the
 * constructor, and getFileActionVo returns the stored value. setFileActionVo is abstract, so a
 * subclass decides how a change reaches the views. The static inflate and bind overloads create or
 * attach the binding, and each one resolves to inflateInternal or bind with that layout id.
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
import tr.com.sysabex.data.ui.FileActionVo;

public abstract class AllFilesFragmentToolbarBinding extends ViewDataBinding {
  /**
   * Final references taken from the inflated layout, fixed for the binding's lifetime.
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
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSorted;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Nullable; it is only stored here and is written by a subclass's setter.
   */
  @Bindable
  protected FileActionVo mFileActionVo;

  protected AllFilesFragmentToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, ImageView ivSearch, ImageView ivToolbarBack,
      Toolbar toolbar, TextView tvSelect, TextView tvSorted, TextView tvToolbarTitle) {
    // Passes the local field count on so the base class can size its slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivToolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
    this.tvSelect = tvSelect;
    this.tvSorted = tvSorted;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setFileActionVo(@Nullable FileActionVo fileActionVo);

  @Nullable
  public FileActionVo getFileActionVo() {
    return mFileActionVo;
  }

  @NonNull
  public static AllFilesFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllFilesFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllFilesFragmentToolbarBinding>inflateInternal(inflater, R.layout.include_all_files_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static AllFilesFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllFilesFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllFilesFragmentToolbarBinding>inflateInternal(inflater, R.layout.include_all_files_toolbar, null, false, component);
  }

  public static AllFilesFragmentToolbarBinding bind(@NonNull View view) {
    // Binds a view already inflated from include_all_files_toolbar instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllFilesFragmentToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AllFilesFragmentToolbarBinding)bind(component, view, R.layout.include_all_files_toolbar);
  }
}
