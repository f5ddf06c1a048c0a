/*
 * Declares the binding for the fragment_crop_image layout. It exposes the crop screen's views as
 * public final fields and holds one bindable PreviewItemVo. The subclass supplies the setter and
 * passes the mapped views through the constructor. The static inflate and bind methods all use
 * R.layout.fragment_crop_image, with the shorter forms passing DataBindingUtil's default
 * component.
 */
package tr.com.sysabex.ui.main.photos.crop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PreviewItemVo;
import tr.com.sysabex.ui.view.PhotoEditSeekBar;

public abstract class CropImageFragmentBinding extends ViewDataBinding {
  @Bindable
  protected PreviewItemVo mPreviewItemVo;

  /**
   * Each view argument is stored in the field of the same name. The subclass passes them cast from
   * its mapped bindings array, so the layout's views must keep these types.
   */
  protected CropImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelChanges, ImageView ivRotate, ImageView ivSaveChanges, ProgressBar pbLoad,
      PhotoEditSeekBar sbRotate, UCropView ucrop, FrameLayout ucropFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelChanges = ivCancelChanges;
    this.ivRotate = ivRotate;
    this.ivSaveChanges = ivSaveChanges;
    this.pbLoad = pbLoad;
    this.sbRotate = sbRotate;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
  }

  @NonNull
  public final ImageView ivCancelChanges;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSaveChanges;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final PhotoEditSeekBar sbRotate;

  /**
   * UCropView comes from the uCrop library; ucropFrame is the FrameLayout mapped from id
   * ucrop_frame that holds it.
   */
  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  /**
   * Implemented by the subclass; getPreviewItemVo returns whatever was last stored.
   */
  public abstract void setPreviewItemVo(@Nullable PreviewItemVo previewItemVo);

  @Nullable
  public PreviewItemVo getPreviewItemVo() {
    return mPreviewItemVo;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static CropImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropImageFragmentBinding>inflateInternal(inflater, R.layout.fragment_crop_image, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving the caller to add the view.
   */
  @NonNull
  public static CropImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CropImageFragmentBinding>inflateInternal(inflater, R.layout.fragment_crop_image, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_crop_image; the cast expects that layout's
   * binding.
   */
  public static CropImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropImageFragmentBinding)bind(component, view, R.layout.fragment_crop_image);
  }
}
