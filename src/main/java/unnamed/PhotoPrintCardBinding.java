/*
 * Abstract binding for the photo_print_card layout. It exposes two images and three text views,
 * and holds two bindable variables: a PhotoPrintCardVo and a CardActionListener named state. The
 * setters are abstract, so the subclass must store each value and trigger a rebind, and the
 * getters return the stored value. The static inflate and bind overloads resolve to
 * inflateInternal or bind with this layout id. They use the default binding component when none is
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.PhotoPrintCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PhotoPrintCardBinding extends ViewDataBinding {

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView photoPrintIcon;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView titleText;

  /**
   * The field is protected so that the subclass setter can write it directly. It is null until
   * set.
   */
  @Bindable
  protected PhotoPrintCardVo photoPrintCard;

  @Bindable
  protected CardActionListener state;

  protected PhotoPrintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView headerImage, ImageView photoPrintIcon,
      TextView textButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.headerImage = headerImage;
    this.photoPrintIcon = photoPrintIcon;
    this.textButton = textButton;
    this.titleText = titleText;
  }

  /**
   * The implementation is expected to assign photoPrintCard, so that getPhotoPrintCard returns it.
   */
  public abstract void setPhotoPrintCard(@Nullable PhotoPrintCardVo photoPrintCard);

  @Nullable
  public PhotoPrintCardVo getPhotoPrintCard() {
    return photoPrintCard;
  }

  /**
   * Same contract as setPhotoPrintCard, applied to the state field.
   */
  public abstract void setState(@Nullable CardActionListener state);

  @Nullable
  public CardActionListener getState() {
    return state;
  }

  /**
   * root may be null, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static PhotoPrintCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoPrintCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPrintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the LayoutParams of the layout's root are not applied.
    return (PhotoPrintCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_print_card, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PhotoPrintCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PhotoPrintCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_print_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Builds the binding for a view already inflated from photo_print_card.
   */
  public static PhotoPrintCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPrintCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PhotoPrintCardBinding)bind(bindingComponent, view, R.layout.photo_print_card);
  }
}
