/*
 * Holds the close icon, title and description views of the FAQ item dialog as final fields.
 * inflate builds the layout through the default binding component and returns the binding class
 * registered for it. That class finds the views and passes them to this constructor.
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
 * Generated binding of dialog_faq_item_description (FaqPopupMenu): its views by id, no variables.
 */
public abstract class FaqItemDescriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDialogCloseButton;

  @NonNull
  public final android.widget.TextView tvDialogTitle;

  @NonNull
  public final android.widget.TextView tvDialogDescription;

  /**
   * The subclass passes in the three views it already found, so the fields are set once here.
   */
  protected FaqItemDescriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDialogCloseButton, android.widget.TextView tvDialogTitle, android.widget.TextView tvDialogDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogCloseButton = ivDialogCloseButton;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogDescription = tvDialogDescription;
  }

  @NonNull
  public static FaqItemDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; whether the view is attached to root is up to the
    // caller.
    return ViewDataBinding.<FaqItemDescriptionDialogBinding>inflateInternal(inflater, R.layout.dialog_faq_item_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
