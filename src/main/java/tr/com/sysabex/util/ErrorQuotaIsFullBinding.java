/*
 * Declares the typed view holder for the dialog_quota_is_full layout: two ImageViews and four
 * TextViews as public final fields, plus the ErrorDialogVo variable whose setter the subclass
 * implements. The static inflate and bind methods pass that layout id to ViewDataBinding, which
 * creates the concrete subclass and fills the fields through the protected constructor. When the
 * subclass rebinds, text from the variable flows into the title, the message and the two action
 * TextViews.
 */
package tr.com.sysabex.util;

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
import tr.com.sysabex.data.ui.ErrorDialogVo;

public abstract class ErrorQuotaIsFullBinding extends ViewDataBinding {
  /**
   * The two ImageView fields get no values from the variable. They are exposed only so callers can
   * reach those views directly.
   */
  @NonNull
  public final ImageView ivQuotaFull;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDeleteFiles;

  @NonNull
  public final TextView tvExpandStorage;

  @NonNull
  public final TextView tvTextQuotaFull;

  @NonNull
  public final TextView tvTitleQuotaFull;

  /**
   * Only the subclass setter assigns this. The getter returns it as is, and it is null until set.
   */
  @Bindable
  protected ErrorDialogVo mErrorDialogVo;

  protected ErrorQuotaIsFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuotaFull, ImageView tvClose, TextView tvDeleteFiles, TextView tvExpandStorage,
      TextView tvTextQuotaFull, TextView tvTitleQuotaFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuotaFull = ivQuotaFull;
    this.tvClose = tvClose;
    this.tvDeleteFiles = tvDeleteFiles;
    this.tvExpandStorage = tvExpandStorage;
    this.tvTextQuotaFull = tvTextQuotaFull;
    this.tvTitleQuotaFull = tvTitleQuotaFull;
  }

  public abstract void setErrorDialogVo(@Nullable ErrorDialogVo errorDialogVo);

  @Nullable
  public ErrorDialogVo getErrorDialogVo() {
    return mErrorDialogVo;
  }

  @NonNull
  public static ErrorQuotaIsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is still used for layout parameters, but the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorQuotaIsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorQuotaIsFullBinding>inflateInternal(inflater, R.layout.dialog_quota_is_full, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorQuotaIsFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorQuotaIsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorQuotaIsFullBinding>inflateInternal(inflater, R.layout.dialog_quota_is_full, null, false, component);
  }

  public static ErrorQuotaIsFullBinding bind(@NonNull View view) {
    // Binds to a view already inflated from dialog_quota_is_full rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorQuotaIsFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorQuotaIsFullBinding)bind(component, view, R.layout.dialog_quota_is_full);
  }
}
