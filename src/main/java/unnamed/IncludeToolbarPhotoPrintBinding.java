package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_toolbar_photo_print, as the data binding compiler generates it: the views with ids that
 * the fragment uses, no variables.
 */
public abstract class IncludeToolbarPhotoPrintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.TextView actionButton;

  /**
   * The generated subclass passes the views it found in slots 1 and 2 of the layout; both fields
   * are final and set only here.
   */
  protected IncludeToolbarPhotoPrintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.actionButton = actionButton;
  }
}
