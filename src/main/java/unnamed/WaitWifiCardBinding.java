/*
 * Defines the data-binding class for the wait-for-Wi-Fi card layout, exposing its title TextView
 * and two bindable variables: the card value object and a CardActionListener. The getters read the
 * protected mCard and mData fields directly. setCard and setData are abstract, so the concrete
 * binding implementation decides how a new value reaches the views. The static bind and inflate
 * overloads route to ViewDataBinding with R.layout.card_wait_wifi, using DataBindingUtil's default
 * component when none is given.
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

import tr.com.sysabex.data.ui.cards.WaitWifiCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class WaitWifiCardBinding extends ViewDataBinding {

  /**
   * Bindable card value object returned by getCard; this class's constructor leaves it null.
   */
  @Bindable
  protected WaitWifiCardVo mCard;

  /**
   * Bindable action listener returned by getData; the constructor also leaves it null.
   */
  @Bindable
  protected CardActionListener mData;

  /**
   * Title view handed in through the constructor; it is final, so it stays the same view for the
   * binding's whole lifetime.
   */
  @NonNull
  public final TextView titleSync;

  protected WaitWifiCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitleSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSync = tvTitleSync;
  }

  @Nullable
  public WaitWifiCardVo getCard() {
    return mCard;
  }

  @Nullable
  public CardActionListener getData() {
    return mData;
  }

  public abstract void setCard(@Nullable WaitWifiCardVo card);

  public abstract void setData(@Nullable CardActionListener data);

  /**
   * Expects a view inflated from card_wait_wifi, because the result is cast to this binding type.
   */
  public static WaitWifiCardBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitWifiCardBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WaitWifiCardBinding)bind(bindingComponent, view, R.layout.card_wait_wifi);
  }

  @NonNull
  public static WaitWifiCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaitWifiCardBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The viewGroup argument supplies layout params, and it becomes the parent only when
    // attachToParent is true.
    return inflateWithRootAndComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaitWifiCardBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    return (WaitWifiCardBinding)inflateInternal(inflater, R.layout.card_wait_wifi, viewGroup, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WaitWifiCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the caller must attach the returned root itself.
    return (WaitWifiCardBinding)inflateInternal(inflater, R.layout.card_wait_wifi, null, false, bindingComponent);
  }
}
