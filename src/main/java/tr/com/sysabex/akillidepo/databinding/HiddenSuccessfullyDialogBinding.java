package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Binding of layout hidden_successfully_dialog, as the data binding compiler generates it: the
 * dialog that tells the user the items were hidden, its title variable and the link to the hidden
 * items.
 */
public abstract class HiddenSuccessfullyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHiddenPhotosLink;

  /**
   * The title is shown in an untagged text view and is not exposed as a field.
   */
  @Bindable
  protected String mTitle;

  protected HiddenSuccessfullyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHiddenPhotosLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHiddenPhotosLink = tvHiddenPhotosLink;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates without a parent and without attaching. The title starts null, so it has to be set
   * afterwards.
   */
  @NonNull
  public static HiddenSuccessfullyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.hidden_successfully_dialog, null, false);
  }
}
