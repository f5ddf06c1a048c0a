package tr.com.sysabex.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ErrorDialogVo;

/**
 * Binding for the over-quota dialog layout. Subclasses fill in the view fields and push mDialogVo
 * into the views whenever it changes.
 */
public abstract class DialogOverQuotaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbNeverShowAgain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDeleteFiles;

  @NonNull
  public final TextView tvExpandStorage;

  /**
   * Written by setDialogVo in the subclass; this getter returns it without checking or copying it.
   */
  @Bindable
  protected ErrorDialogVo mDialogVo;

  protected DialogOverQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbNeverShowAgain, ImageView ivClose, TextView tvDeleteFiles,
      TextView tvExpandStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNeverShowAgain = cbNeverShowAgain;
    this.ivClose = ivClose;
    this.tvDeleteFiles = tvDeleteFiles;
    this.tvExpandStorage = tvExpandStorage;
  }

  public abstract void setDialogVo(@Nullable ErrorDialogVo dialogVo);

  @Nullable
  public ErrorDialogVo getDialogVo() {
    return mDialogVo;
  }

  @NonNull
  public static DialogOverQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any custom binding adapters registered there also
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is due to versions of the Data Binding Library without
   * DataBindingComponent in the support library.
   */
  @Deprecated
  @NonNull
  public static DialogOverQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here and share one layout id, so a renamed layout needs changing
    // only in this line and bind.
    return ViewDataBinding.<DialogOverQuotaBinding>inflateInternal(inflater, R.layout.dialog_over_quota, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOverQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is due to versions of the Data Binding Library without
   * DataBindingComponent in the support library.
   */
  @Deprecated
  @NonNull
  public static DialogOverQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and no attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogOverQuotaBinding>inflateInternal(inflater, R.layout.dialog_over_quota, null, false, component);
  }

  public static DialogOverQuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is due to versions of the Data Binding Library without
   * DataBindingComponent in the support library.
   */
  @Deprecated
  public static DialogOverQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (DialogOverQuotaBinding)bind(component, view, R.layout.dialog_over_quota);
  }
}
