/*
 * Data binding for a layout holding a ConstraintLayout, an included toolbar binding, an image and
 * an EndlessRecyclerView, with two bindable properties: a ChoosePhotoVo and a
 * ChoosePhotoViewModel. The inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when no
 * component is given. The setters are abstract; the getters read the protected fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ChoosePhotoVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;

public abstract class ChoosePhotoBinding extends ViewDataBinding {
  /**
   Max photo Layout
   */
  @NonNull
  public final ConstraintLayout maxPhotoLayout;

  /**
   Toolbar
   */
  @NonNull
  public final IncludedToolbarBinding toolbar;

  /**
   Max Photo OK Image
   */
  @NonNull
  public final ImageView maxPhotoOkImage;

  /**
   Photos Recycler
   */
  @NonNull
  public final EndlessRecyclerView photosRecycler;

  /**
   * Both bindable fields are written only through the abstract setters and read through the
   * getters below.
   */
  @Bindable
  protected ChoosePhotoVo choosePhotoVo;

  @Bindable
  protected ChoosePhotoViewModel viewModel;

  /**
   * Views are stored by position: clMaxPhoto, includeToolbar, ivMaxPhotoOk and rvPhotos fill
   * maxPhotoLayout, toolbar, maxPhotoOkImage and photosRecycler in that order.
   */
  protected ChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMaxPhoto, IncludedToolbarBinding includeToolbar,
      ImageView ivMaxPhotoOk, EndlessRecyclerView rvPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxPhotoLayout = clMaxPhoto;
    this.toolbar = includeToolbar;
    this.maxPhotoOkImage = ivMaxPhotoOk;
    this.photosRecycler = rvPhotos;
  }

  public abstract void setChoosePhotoVo(@Nullable ChoosePhotoVo choosePhotoVo);

  @Nullable
  public ChoosePhotoVo getChoosePhotoVo() {
    return choosePhotoVo;
  }

  public abstract void setViewModel(@Nullable ChoosePhotoViewModel vm);

  @Nullable
  public ChoosePhotoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is given as the literal 2131558593 here, in the next overload and in bind; all
    // three must stay the same value.
    return ViewDataBinding.<ChoosePhotoBinding>inflateInternal(inflater, 2131558593, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoosePhotoBinding>inflateInternal(inflater, 2131558593, null, false, component);
  }

  public static ChoosePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this view and layout id to this binding type.
    return (ChoosePhotoBinding)bind(component, view, 2131558593);
  }
}
