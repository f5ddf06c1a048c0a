package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_photo_print_discard_dialog, as the data binding compiler generates it: the views with ids that
 * the fragment uses, no variables.
 */
public abstract class FragmentPhotoPrintDiscardDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textDescription;

    @NonNull
    public final android.widget.Button informationButton;

    @NonNull
    public final android.widget.Button discardButton;

  /**
   * The subclass for the layout passes in the views it found by id, and each field is set once
   * here and never reassigned.
   */
  protected FragmentPhotoPrintDiscardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textDescription, android.widget.Button informationButton, android.widget.Button discardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDescription = textDescription;
    this.informationButton = informationButton;
    this.discardButton = discardButton;
  }
}
