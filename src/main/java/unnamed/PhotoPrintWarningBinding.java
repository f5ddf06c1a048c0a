package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout photo_print_warning_dialog, as the data binding compiler generates it: the views with ids that
 * the fragment uses, no variables.
 */
public abstract class PhotoPrintWarningBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.TextView selectedText;

    @NonNull
    public final android.widget.TextView remainingText;

    @NonNull
    public final android.widget.Button laterButton;

    @NonNull
    public final android.widget.Button confirmButton;

  protected PhotoPrintWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeButton, android.widget.TextView selectedText, android.widget.TextView remainingText, android.widget.Button laterButton, android.widget.Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.selectedText = selectedText;
    this.remainingText = remainingText;
    this.laterButton = laterButton;
    this.confirmButton = confirmButton;
  }
}
