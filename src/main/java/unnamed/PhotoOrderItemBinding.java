/*
 * Abstract data binding for the photo_order_item layout, exposing its seven views as final fields
 * and one OrderStateViewModel variable. A concrete subclass supplies the views through the
 * protected constructor and implements setItem. The static bind and inflate overloads look the
 * binding up by the fixed layout id, filling in DataBindingUtil's default component when none is
 * given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PhotoOrderItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dateSpace;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView photoPrintImage;

  /**
   * Backing value read by getItem; only subclasses can write it, since setItem is abstract.
   */
  @Bindable
  protected OrderStateViewModel item;

  /**
   * Each view argument is stored as is; the fields are final, so they cannot be swapped after
   * construction.
   */
  protected PhotoOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView date, View dateSpace, ImageView icon, CardView imageContainer,
      TextView orderStatus, ImageView photoPrintImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.date = date;
    this.dateSpace = dateSpace;
    this.icon = icon;
    this.imageContainer = imageContainer;
    this.orderStatus = orderStatus;
    this.photoPrintImage = photoPrintImage;
  }

  public static PhotoOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoOrderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PhotoOrderItemBinding)bind(bindingComponent, view, R.layout.photo_order_item);
  }

  @NonNull
  public static PhotoOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PhotoOrderItemBinding)inflateInternal(inflater, R.layout.photo_order_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PhotoOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params.
    return (PhotoOrderItemBinding)inflateInternal(inflater, R.layout.photo_order_item, null, false, bindingComponent);
  }

  @Nullable
  public OrderStateViewModel getItem() {
    // Returns null until a subclass has stored an item.
    return item;
  }

  /**
   * Left to the concrete subclass, which decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable OrderStateViewModel item);
}
