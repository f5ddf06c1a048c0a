/*
 * Holds typed references to the image and text views of the error dialog layout plus a bindable
 * ErrorDialogVo, on top of the androidx ViewDataBinding machinery. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with the same layout resource, and the bind overloads
 * end in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The setter for the value object is abstract, while the
 * getter reads the shared protected field.
 */
package unnamed;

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

import tr.com.sysabex.data.ui.ErrorDialogVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ErrorDialogBindingBase extends ViewDataBinding {
  /**
   Circle Image
   */
  @NonNull
  public final ImageView circleImage;

  /**
   Quota Full Image
   */
  @NonNull
  public final ImageView quotaFullImage;

  /**
   Close Image
   */
  @NonNull
  public final ImageView closeImage;

  /**
   Delete Files Text
   */
  @NonNull
  public final TextView deleteFilesText;

  /**
   Expand Storage Text
   */
  @NonNull
  public final TextView expandStorageText;

  /**
   Quota Full Text
   */
  @NonNull
  public final TextView quotaTextView;

  /**
   Quota Full Title
   */
  @NonNull
  public final TextView quotaTitleText;

  /**
   * Backing value for the bindable property; only the getter below reads it here, and writing it
   * is left to the abstract setErrorDialogVo.
   */
  @Bindable
  protected ErrorDialogVo errorDialogVo;

  /**
   * Arguments go into the fields by position, not by name: tvClose fills closeImage,
   * tvTextQuotaFull fills quotaTextView and tvTitleQuotaFull fills quotaTitleText. The four
   * TextView parameters share a type, so passing them in the wrong order still compiles but binds
   * the wrong views.
   */
  protected ErrorDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle, ImageView ivQuotaFull, ImageView tvClose, TextView tvDeleteFiles,
      TextView tvExpandStorage, TextView tvTextQuotaFull, TextView tvTitleQuotaFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = ivCircle;
    this.quotaFullImage = ivQuotaFull;
    this.closeImage = tvClose;
    this.deleteFilesText = tvDeleteFiles;
    this.expandStorageText = tvExpandStorage;
    this.quotaTextView = tvTextQuotaFull;
    this.quotaTitleText = tvTitleQuotaFull;
  }

  public abstract void setErrorDialogVo(@Nullable ErrorDialogVo errorDialogVo);

  @Nullable
  public ErrorDialogVo getErrorDialogVo() {
    return errorDialogVo;
  }

  @NonNull
  public static ErrorDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with DataBindingUtil.getDefaultComponent(), the
    // same default the other component-free overloads supply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below with the same layout resource,
    // R.layout.layout_error_dialog_binding_base; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<ErrorDialogBindingBase>inflateInternal(inflater, R.layout.layout_error_dialog_binding_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErrorDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogBindingBase>inflateInternal(inflater, R.layout.layout_error_dialog_binding_base, null, false, component);
  }

  public static ErrorDialogBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDialogBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to layout_error_dialog_binding_base, the layout id handed
    // to ViewDataBinding.bind.
    return (ErrorDialogBindingBase)bind(component, view, R.layout.layout_error_dialog_binding_base);
  }
}
