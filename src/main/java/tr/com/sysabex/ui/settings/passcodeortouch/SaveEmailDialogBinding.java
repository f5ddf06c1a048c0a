/*
 * Abstract data-binding holder for the dialog_save_email layout that exposes three of its views as
 * final fields: the text input, the close icon and the save label. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.dialog_save_email. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and hands them to
 * the protected constructor.
 */
package tr.com.sysabex.ui.settings.passcodeortouch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class SaveEmailDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can track, while the three views are stored exactly as given.
   */
  protected SaveEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTitle, ImageView ivClose, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
  }

  @NonNull
  public static SaveEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaveEmailDialogBinding>inflateInternal(inflater, R.layout.dialog_save_email, root, attachToRoot, component);
  }

  @NonNull
  public static SaveEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must place it, as the settings fragment does with Dialog.setContentView.
    return ViewDataBinding.<SaveEmailDialogBinding>inflateInternal(inflater, R.layout.dialog_save_email, null, false, component);
  }

  public static SaveEmailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveEmailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaveEmailDialogBinding)bind(component, view, R.layout.dialog_save_email);
  }
}
