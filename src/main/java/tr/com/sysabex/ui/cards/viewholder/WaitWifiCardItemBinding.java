/*
 * Defines the binding for the wait-for-wifi card layout, R.layout.item_card_wait_wifi. Only the
 * title text view is public; WaitWifiCardItemBindingImpl holds the card root and the second text
 * view privately. The card value object and the listener are kept as bindable fields with public
 * getters, while the subclass owns the setters. Static inflate and bind methods create the binding
 * either from the layout resource or from an already inflated view.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.WaitWifiCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class WaitWifiCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleSync;

  /**
   * Holds the card that is passed to the listener when the card's action view is clicked.
   */
  @Bindable
  protected WaitWifiCardVo mCardVo;

  /**
   * Read by the subclass at click time. If it is null, the click does nothing.
   */
  @Bindable
  protected CardListener mListener;

  /**
   * The title view comes from the subclass's mapped bindings array rather than from a lookup by
   * id.
   */
  protected WaitWifiCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitleSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleSync = tvTitleSync;
  }

  public abstract void setCardVo(@Nullable WaitWifiCardVo cardVo);

  @Nullable
  public WaitWifiCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  @NonNull
  public static WaitWifiCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WaitWifiCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are forwarded as given, so inflating with attachToRoot false
    // leaves the card unattached.
    return ViewDataBinding.<WaitWifiCardItemBinding>inflateInternal(inflater, R.layout.item_card_wait_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static WaitWifiCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WaitWifiCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the returned card must be added to a container
    // by the caller.
    return ViewDataBinding.<WaitWifiCardItemBinding>inflateInternal(inflater, R.layout.item_card_wait_wifi, null, false, component);
  }

  public static WaitWifiCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static WaitWifiCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general binding result to this layout's binding type.
    return (WaitWifiCardItemBinding)bind(component, view, R.layout.item_card_wait_wifi);
  }
}
