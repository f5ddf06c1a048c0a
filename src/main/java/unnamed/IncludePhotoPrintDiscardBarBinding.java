package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_photo_print_discard_bar, as the data binding compiler generates it: the views with ids that
 * the fragment uses, no variables.
 */
public abstract class IncludePhotoPrintDiscardBarBinding extends ViewDataBinding {
    /**
     * The only view with an id in this bar. There are no variables.
     */
    @NonNull
    public final android.widget.Button discardButton;

  /**
   * The button is slot 1 of the implementation.
   */
  protected IncludePhotoPrintDiscardBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button discardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discardButton = discardButton;
  }
}
