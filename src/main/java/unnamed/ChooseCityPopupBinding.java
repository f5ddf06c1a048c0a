package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_choose_city_popup, as the data binding compiler generates it: the views with ids that
 * the fragment uses, no variables.
 */
public abstract class ChooseCityPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView chooseEditText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

  /**
   * The Impl fills these from slots 1, 2 and 3 in this order; reordering breaks its casts.
   */
  protected ChooseCityPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView chooseEditText, androidx.recyclerview.widget.RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.chooseEditText = chooseEditText;
    this.itemList = itemList;
  }
}
