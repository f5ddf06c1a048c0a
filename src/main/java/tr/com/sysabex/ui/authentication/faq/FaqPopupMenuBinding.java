/*
 * Holds the FAQ popup's title and item list views as final fields. inflate builds menu_popup_faq
 * through the default binding component and returns the binding class registered for it, which
 * passes the found views to this constructor.
 */
package tr.com.sysabex.ui.authentication.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Generated binding of menu_popup_faq (FaqPopupMenu): its views by id, no variables.
 */
public abstract class FaqPopupMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMenuItems;

  /**
   * The subclass passes in the views it found, so both fields are set once here.
   */
  protected FaqPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView rvMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvMenuItems = rvMenuItems;
  }

  @NonNull
  public static FaqPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and the caller's root and attach choice.
    return ViewDataBinding.<FaqPopupMenuBinding>inflateInternal(inflater, R.layout.menu_popup_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
