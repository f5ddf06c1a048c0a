/*
 * Declares the data-binding view holder for the print_photo_card layout. It holds three text views
 * captured at construction, plus a photo card value and a card listener whose setters a subclass
 * supplies. The inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads inflate or bind the
 * layout and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.SelectPhotoPrintPhotoCardVo;
import tr.com.sysabex.ui.cards.CardListener;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PrintPhotoCardBinding extends ViewDataBinding {
  /**
   * Backing field returned as-is by getPhotoCardVo; it may be null.
   */
  @Bindable
  protected SelectPhotoPrintPhotoCardVo mPhotoCardVo;
  /**
   * Backing field returned as-is by getCardState; it may be null.
   */
  @Bindable
  protected CardListener mCardState;
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView titleSyncView;

  /**
   * The three views are final, so they are set once here; the super call passes the binding
   * component, the root view and the count of observed local fields on to ViewDataBinding.
   */
  protected PrintPhotoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, TextView saveView, TextView titleSyncView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.saveView = saveView;
    this.titleSyncView = titleSyncView;
  }

  public abstract void setPhotoCardVo(@Nullable SelectPhotoPrintPhotoCardVo photoCardVo);

  @Nullable
  public SelectPhotoPrintPhotoCardVo getPhotoCardVo() {
    return mPhotoCardVo;
  }

  public abstract void setCardState(@Nullable CardListener cardState);

  @Nullable
  public CardListener getCardState() {
    return mCardState;
  }

  @NonNull
  public static PrintPhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrintPhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintPhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the given component is used in place of the
    // default one.
    return ViewDataBinding.<PrintPhotoCardBinding>inflateInternal(inflater, R.layout.print_photo_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PrintPhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrintPhotoCardBinding>inflateInternal(inflater, R.layout.print_photo_card, root, attachToRoot, component);
  }

  /**
   * Wraps a view hierarchy already inflated from print_photo_card instead of inflating a new one.
   */
  public static PrintPhotoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintPhotoCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrintPhotoCardBinding)ViewDataBinding.bind(component, view, R.layout.print_photo_card);
  }
}
