/*
 * Exposes the views of the centred-icon alert dialog layout (close image, icon image, title and
 * description texts) and two bindable booleans for a divider line and the close button, as the
 * abstract half of a data binding whose subclass supplies the setters and the rebinding. Callers
 * get an instance from one of the inflate or bind factories, and every one of them resolves to the
 * same layout resource. The getters only read back the last stored values.
 */
package tr.com.sysabex.ui.view;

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

public abstract class CustomViewAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for the line flag. The subclass setter writes it and also schedules the view
   * update, so change it only through setIsLineVisible.
   */
  @Bindable
  protected boolean mIsLineVisible;

  @Bindable
  protected boolean mIsCloseButtonVisible;

  protected CustomViewAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivIcon, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the flag and requests a rebind. The getter below just returns the stored
   * field.
   */
  public abstract void setIsLineVisible(boolean isLineVisible);

  public boolean getIsLineVisible() {
    return mIsLineVisible;
  }

  public abstract void setIsCloseButtonVisible(boolean isCloseButtonVisible);

  public boolean getIsCloseButtonVisible() {
    return mIsCloseButtonVisible;
  }

  /**
   * Passes DataBindingUtil's default binding component to the deprecated overload.
   */
  @NonNull
  public static CustomViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewAlertDialogBinding>inflateInternal(inflater, R.layout.view_alert_dialog_icon_center, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CustomViewAlertDialogBinding>inflateInternal(inflater, R.layout.view_alert_dialog_icon_center, null, false, component);
  }

  public static CustomViewAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this view and layout id to this type.
    return (CustomViewAlertDialogBinding)bind(component, view, R.layout.view_alert_dialog_icon_center);
  }
}
