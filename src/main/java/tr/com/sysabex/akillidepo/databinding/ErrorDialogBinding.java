package tr.com.sysabex.akillidepo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ErrorDialogVo;

/**
 * Base binding for the dialog_error layout (its generated subclass is
 * tr.com.sysabex.util.ErrorDialogBindingImpl): the confirm button and the dialog's title/message.
 */
public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected ErrorDialogVo mErrorDialogVo;

  protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  public abstract void setErrorDialogVo(@Nullable ErrorDialogVo ErrorDialogVo);

  @Nullable
  public ErrorDialogVo getErrorDialogVo() {
    return mErrorDialogVo;
  }
}
