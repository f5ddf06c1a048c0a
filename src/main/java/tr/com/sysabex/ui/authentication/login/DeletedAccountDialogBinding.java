/*
 * Holds the deleted-account dialog's OK view and inflates dialog_deleted_account with the default
 * binding component; with no layout variables, callers use the binding only to reach tvOk and the
 * root.
 */
package tr.com.sysabex.ui.authentication.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Generated binding of dialog_deleted_account (BaseAuthenticationFragment's deleted-account notice): its views by id, no variables.
 */
public abstract class DeletedAccountDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOk;

  protected DeletedAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  @NonNull
  public static DeletedAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the returned root is left unattached for the caller to place.
    return ViewDataBinding.<DeletedAccountDialogBinding>inflateInternal(inflater, R.layout.dialog_deleted_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
