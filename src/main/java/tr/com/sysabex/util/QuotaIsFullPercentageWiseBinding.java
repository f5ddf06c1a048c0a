/*
 * Declares the typed view holder for the dialog_storage_warning layout. It exposes tvExpandStorage
 * and tvSkip, plus an ErrorDialogVo variable named dialogVo whose setter the subclass implements.
 * The static inflate and bind methods give that layout id to ViewDataBinding, which constructs the
 * concrete subclass. The subclass then copies the value's title and message into the layout's
 * other TextViews.
 */
package tr.com.sysabex.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ErrorDialogVo;

public abstract class QuotaIsFullPercentageWiseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExpandStorage;

  @NonNull
  public final TextView tvSkip;

  /**
   * Written only by the subclass setter. It stays null until a value is set, and the getter
   * returns it as is.
   */
  @Bindable
  protected ErrorDialogVo mDialogVo;

  protected QuotaIsFullPercentageWiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExpandStorage, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpandStorage = tvExpandStorage;
    this.tvSkip = tvSkip;
  }

  public abstract void setDialogVo(@Nullable ErrorDialogVo dialogVo);

  @Nullable
  public ErrorDialogVo getDialogVo() {
    return mDialogVo;
  }

  @NonNull
  public static QuotaIsFullPercentageWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotaIsFullPercentageWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuotaIsFullPercentageWiseBinding>inflateInternal(inflater, R.layout.dialog_storage_warning, root, attachToRoot, component);
  }

  @NonNull
  public static QuotaIsFullPercentageWiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotaIsFullPercentageWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuotaIsFullPercentageWiseBinding>inflateInternal(inflater, R.layout.dialog_storage_warning, null, false, component);
  }

  public static QuotaIsFullPercentageWiseBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from dialog_storage_warning.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotaIsFullPercentageWiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuotaIsFullPercentageWiseBinding)bind(component, view, R.layout.dialog_storage_warning);
  }
}
