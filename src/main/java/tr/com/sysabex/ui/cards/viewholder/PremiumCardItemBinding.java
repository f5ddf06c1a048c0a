/*
 * Declares the binding for the premium card layout item_card_premium, exposing the premium button
 * and two feature text views as final fields and holding the card and listener that a subclass's
 * setters bind. Static inflate and bind methods build it either from a LayoutInflater or from an
 * existing view; each variant without a component delegates to the deprecated one with the default
 * component.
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
import tr.com.sysabex.data.ui.cards.PremiumCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class PremiumCardItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * View references are handed in by the subclass constructor and never reassigned.
   */
  @NonNull
  public final TextView tvPremiumButton;

  @NonNull
  public final TextView tvPremiumFeatureFirst;

  @NonNull
  public final TextView tvPremiumFeatureSecond;

  /**
   * Last values given to setCardVo and setListener; the getters return them, possibly null.
   */
  @Bindable
  protected PremiumCardVo mCardVo;

  @Bindable
  protected CardListener mListener;

  protected PremiumCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPremiumButton, TextView tvPremiumFeatureFirst, TextView tvPremiumFeatureSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPremiumButton = tvPremiumButton;
    this.tvPremiumFeatureFirst = tvPremiumFeatureFirst;
    this.tvPremiumFeatureSecond = tvPremiumFeatureSecond;
  }

  public abstract void setCardVo(@Nullable PremiumCardVo cardVo);

  @Nullable
  public PremiumCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; true also adds the view to it.
   */
  @NonNull
  public static PremiumCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumCardItemBinding>inflateInternal(inflater, R.layout.item_card_premium, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root itself.
    return ViewDataBinding.<PremiumCardItemBinding>inflateInternal(inflater, R.layout.item_card_premium, null, false, component);
  }

  public static PremiumCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_card_premium and casts the result to this type.
    return (PremiumCardItemBinding)bind(component, view, R.layout.item_card_premium);
  }
}
