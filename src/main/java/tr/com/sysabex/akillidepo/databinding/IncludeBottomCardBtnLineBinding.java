/*
 * Holds the three variables of the bottom card button line (a title, the card and a listener),
 * with getters here and setters left to the concrete binding. The base declares no view fields, so
 * the layout's views are not exposed by name.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of IncludeBottomCardBtnLineBindingImpl, as the data binding compiler generates it for layout
 * include_bottom_card_btn_line: the views with ids and the layout variables.
 */
public abstract class IncludeBottomCardBtnLineBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mCardBtnTitle;

  @Bindable
  protected tr.com.sysabex.data.ui.cards.CardVo mCardVo;

  @Bindable
  protected tr.com.sysabex.ui.cards.CardListener mListener;

  /**
   * Passes the local field count straight to the base; no views are stored here.
   */
  protected IncludeBottomCardBtnLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCardBtnTitle(@Nullable java.lang.String cardBtnTitle);

  @Nullable
  public java.lang.String getCardBtnTitle() {
    return mCardBtnTitle;
  }

  public abstract void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.CardVo cardVo);

  @Nullable
  public tr.com.sysabex.data.ui.cards.CardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener listener);

  @Nullable
  public tr.com.sysabex.ui.cards.CardListener getListener() {
    return mListener;
  }
}
