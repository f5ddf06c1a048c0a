package tr.com.sysabex.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_banner, as the data binding compiler generates it: an info banner
 * showing the message variable. The login and registration screens include it and set the message.
 */
public abstract class IncludeBannerBinding extends ViewDataBinding {
  @Bindable
  protected String mMessage;

  protected IncludeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }
}
