package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_bottom_sheet_photo_print_no_package, as the data binding compiler generates it: the views with ids that
 * the fragment uses, no variables.
 */
public abstract class PhotoPrintNoPackageStatusBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.TextView titleView;

  protected PhotoPrintNoPackageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.titleView = titleView;
  }
}
