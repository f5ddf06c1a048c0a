/*
 * Declares the view handles and the recognition Vo variable for the
 * dialog_fragment_face_image_recognition_status layout, and provides static factories that inflate
 * that layout or attach to a view already inflated from it. The simpler factory overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding and cast the result to this type. Storing the Vo is left to the subclass's
 * setRecognitionVo. getRecognitionVo only reads the field back.
 */
package tr.com.sysabex.ui.preview.statusdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo;

/**
 * Dialog Binding to be used in status dialog
 */
public abstract class FaceImageRecognitionStatusDialogFragmentBinding extends ViewDataBinding {
  /**
   * The view handles are assigned once in the constructor and never reassigned. Callers use these
   * fields directly instead of looking the views up.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBecomePremium;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOptionalButton;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FaceImageRecognitionStatusItemVo mRecognitionVo;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks. The
   * implementation passes 1, for the Vo.
   */
  protected FaceImageRecognitionStatusDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvBecomePremium, TextView tvDesc,
      TextView tvOptionalButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBecomePremium = tvBecomePremium;
    this.tvDesc = tvDesc;
    this.tvOptionalButton = tvOptionalButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setRecognitionVo(@Nullable FaceImageRecognitionStatusItemVo recognitionVo);

  @Nullable
  public FaceImageRecognitionStatusItemVo getRecognitionVo() {
    return mRecognitionVo;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FaceImageRecognitionStatusDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceImageRecognitionStatusDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null component is handed to the new binding so that it can supply binding adapters. A
    // null component falls back to none.
    return ViewDataBinding.<FaceImageRecognitionStatusDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_face_image_recognition_status, root, attachToRoot, component);
  }

  @NonNull
  public static FaceImageRecognitionStatusDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceImageRecognitionStatusDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FaceImageRecognitionStatusDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_face_image_recognition_status, null, false, component);
  }

  /**
   * Attaches a binding to an existing view of this layout instead of inflating a new one.
   */
  public static FaceImageRecognitionStatusDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceImageRecognitionStatusDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FaceImageRecognitionStatusDialogFragmentBinding) ViewDataBinding.bind(component, view, R.layout.dialog_fragment_face_image_recognition_status);
  }
}
