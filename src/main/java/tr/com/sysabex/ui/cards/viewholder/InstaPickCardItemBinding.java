/*
 * Declares the typed binding for the item_card_instapick layout. It exposes the title and
 * description text views and holds the bindable card object and listener, leaving their setters to
 * the implementing class. Each static inflate and bind overload funnels into the library's
 * inflateInternal or bind with that layout, and uses the default component when none is given.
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
import tr.com.sysabex.data.ui.cards.InstaPickCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class InstaPickCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected InstaPickCardVo mCardVo;

  @Bindable
  protected CardListener mListener;

  /**
   * The view references are final and set once here; _localFieldCount is passed up so the library
   * can size its observable registrations.
   */
  protected InstaPickCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The setters are abstract so the implementation can register observers and set dirty bits; the
   * getters just return the last value set, which may be null.
   */
  public abstract void setCardVo(@Nullable InstaPickCardVo cardVo);

  @Nullable
  public InstaPickCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when root is null there is no
   * parent to attach to.
   */
  @NonNull
  public static InstaPickCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstaPickCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstaPickCardItemBinding>inflateInternal(inflater, R.layout.item_card_instapick, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the view to a container
   * later.
   */
  @NonNull
  public static InstaPickCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstaPickCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstaPickCardItemBinding>inflateInternal(inflater, R.layout.item_card_instapick, null, false, component);
  }

  public static InstaPickCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstaPickCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_card_instapick; the cast assumes the
    // library returns this type for that layout.
    return (InstaPickCardItemBinding)bind(component, view, R.layout.item_card_instapick);
  }
}
