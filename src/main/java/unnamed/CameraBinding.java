/*
 * Holds typed references to the views of the camera layout (a PreviewView, a FrameLayout
 * container, a focus point view and several ImageViews) together with one bindable CameraVo.
 * Static inflate and bind methods create the binding for R.layout.camera. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.CameraVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class CameraBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View focusPoint;

  @NonNull
  public final ImageView acceptButton;

  @NonNull
  public final ImageView cameraShotButton;

  @NonNull
  public final ImageView discardButton;

  @NonNull
  public final ImageView facingButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Bindable variable read by getCamera. setCamera is abstract, so storing a new value here is
   * left to the concrete subclass.
   */
  @Bindable
  protected CameraVo camera;

  /**
   * Parameters with the iv prefix land in differently named fields: for example, ivAccept becomes
   * acceptButton and ivImagePreview becomes imagePreview. The first three arguments go straight to
   * ViewDataBinding.
   */
  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraView, FrameLayout flContainer, View focusPoint, ImageView ivAccept,
      ImageView ivCameraShot, ImageView ivDiscard, ImageView ivFacing, ImageView ivFlash,
      ImageView ivImagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.flContainer = flContainer;
    this.focusPoint = focusPoint;
    this.acceptButton = ivAccept;
    this.cameraShotButton = ivCameraShot;
    this.discardButton = ivDiscard;
    this.facingButton = ivFacing;
    this.flashButton = ivFlash;
    this.imagePreview = ivImagePreview;
  }

  public abstract void setCamera(@Nullable CameraVo camera);

  @Nullable
  public CameraVo getCamera() {
    return camera;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated layout is attached to no parent and gets no
    // layout params from one.
    return ViewDataBinding.<CameraBinding>inflateInternal(inflater, R.layout.camera, null, false, component);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<CameraBinding>inflateInternal(inflater, R.layout.camera, root, attachToRoot, component);
  }

  public static CameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for this existing view; the result
    // is cast to this type.
    return (CameraBinding)bind(component, view, R.layout.camera);
  }
}
