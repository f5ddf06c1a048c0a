/*
 * Declares the data binding for the fragment_camera layout, holding final references to the camera
 * preview, focus overlay, container and image buttons plus the bindable CameraVo that drives them.
 * Callers get an instance through inflate or bind, which pass R.layout.fragment_camera and a
 * binding component to ViewDataBinding. The concrete subclass supplies setCameraVo and performs
 * the view updates.
 */
package tr.com.sysabex.ui.main.camera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.CameraVo;

public abstract class CameraFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivCameraShot;

  @NonNull
  public final ImageView ivDiscard;

  @NonNull
  public final ImageView ivFacing;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImagePreview;

  /**
   * Read by getCameraVo and by the subclass when it rebinds; the subclass's setCameraVo writes it
   * while also registering it for change callbacks, so assigning the field directly would leave
   * the views un-updated.
   */
  @Bindable
  protected CameraVo mCameraVo;

  /**
   * The view arguments arrive already looked up from the inflated tree; _localFieldCount tells the
   * base class how many observable fields this binding tracks.
   */
  protected CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, FrameLayout flContainer, FocusView focusView, ImageView ivAccept,
      ImageView ivCameraShot, ImageView ivDiscard, ImageView ivFacing, ImageView ivFlash,
      ImageView ivImagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.flContainer = flContainer;
    this.focusView = focusView;
    this.ivAccept = ivAccept;
    this.ivCameraShot = ivCameraShot;
    this.ivDiscard = ivDiscard;
    this.ivFacing = ivFacing;
    this.ivFlash = ivFlash;
    this.ivImagePreview = ivImagePreview;
  }

  public abstract void setCameraVo(@Nullable CameraVo cameraVo);

  @Nullable
  public CameraVo getCameraVo() {
    return mCameraVo;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates, so the deprecated overload below does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // tree is also added to it.
    return ViewDataBinding.<CameraFragmentBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }
  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<CameraFragmentBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }
  public static CameraFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CameraFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from fragment_camera; the cast assumes the view really
    // came from that layout.
    return (CameraFragmentBinding)bind(component, view, R.layout.fragment_camera);
  }
}
