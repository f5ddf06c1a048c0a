/*
 * Declares the binding for the include_photo_with_rank layout. It holds four bindable values in
 * protected fields: a details value object, a default-selection flag, a media-availability flag
 * and a click listener. A subclass must implement the setters, while this class provides plain
 * getters. The static inflate and bind methods inflate or attach the layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package tr.com.sysabex.ui.instapick.analyze.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.InstaPickDetailsVo;

public abstract class InstaPickAnalyzeDetailsBinding extends ViewDataBinding {
  /**
   * The getters return these fields as last stored by the subclass setters; they start as null or
   * false.
   */
  @Bindable
  protected InstaPickDetailsVo mInstaPickDetailsVo;

  @Bindable
  protected boolean mSelectedByDefault;

  @Bindable
  protected boolean mIsMediaItemAvailable;

  @Bindable
  protected SelectPhotoClickListener mClickListener;

  /**
   * _localFieldCount is how many observable slots the subclass reserves for its values.
   */
  protected InstaPickAnalyzeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInstaPickDetailsVo(@Nullable InstaPickDetailsVo instaPickDetailsVo);

  @Nullable
  public InstaPickDetailsVo getInstaPickDetailsVo() {
    return mInstaPickDetailsVo;
  }

  public abstract void setSelectedByDefault(boolean selectedByDefault);

  public boolean getSelectedByDefault() {
    return mSelectedByDefault;
  }

  public abstract void setIsMediaItemAvailable(boolean isMediaItemAvailable);

  public boolean getIsMediaItemAvailable() {
    return mIsMediaItemAvailable;
  }

  public abstract void setClickListener(@Nullable SelectPhotoClickListener clickListener);

  @Nullable
  public SelectPhotoClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static InstaPickAnalyzeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated into root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil#getDefaultComponent to get the binding.
   */
  @Deprecated
  @NonNull
  public static InstaPickAnalyzeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstaPickAnalyzeDetailsBinding>inflateInternal(inflater, R.layout.include_photo_with_rank, root, attachToRoot, component);
  }

  @NonNull
  public static InstaPickAnalyzeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil#getDefaultComponent to get the binding.
   */
  @Deprecated
  @NonNull
  public static InstaPickAnalyzeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false gives a detached view whose layout parameters come from no
    // parent.
    return ViewDataBinding.<InstaPickAnalyzeDetailsBinding>inflateInternal(inflater, R.layout.include_photo_with_rank, null, false, component);
  }

  public static InstaPickAnalyzeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil#getDefaultComponent to get the binding.
   */
  @Deprecated
  public static InstaPickAnalyzeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated from include_photo_with_rank and casts the
    // returned binding to this type.
    return (InstaPickAnalyzeDetailsBinding)bind(component, view, R.layout.include_photo_with_rank);
  }
}
