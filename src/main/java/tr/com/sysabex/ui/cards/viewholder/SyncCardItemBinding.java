/*
 * Defines the binding for the sync card layout, R.layout.item_card_sync. It exposes the count and
 * title text views, and it holds the card value object and the click listener as bindable fields.
 * SyncCardItemBindingImpl overrides the two abstract setters and does every view update. Each
 * factory that has no component parameter passes DataBindingUtil's default component to the
 * matching deprecated overload. That overload then inflates or binds through ViewDataBinding using
 * this layout id.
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
import tr.com.sysabex.data.ui.cards.SyncCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class SyncCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountSync;

  @NonNull
  public final TextView tvTitleSync;

  /**
   * Read back by getCardVo and by the subclass during a rebind. It is written only through the
   * subclass's setCardVo.
   */
  @Bindable
  protected SyncCardVo mCardVo;

  @Bindable
  protected CardListener mListener;

  /**
   * The subclass finds both text views in its mapped bindings array and hands them in.
   * _localFieldCount tells the base class how many observable objects this binding may register.
   */
  protected SyncCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountSync, TextView tvTitleSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountSync = tvCountSync;
    this.tvTitleSync = tvTitleSync;
  }

  public abstract void setCardVo(@Nullable SyncCardVo cardVo);

  @Nullable
  public SyncCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  @NonNull
  public static SyncCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SyncCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are passed through unchanged, so the caller decides whether the
    // inflated view joins the parent.
    return ViewDataBinding.<SyncCardItemBinding>inflateInternal(inflater, R.layout.item_card_sync, root, attachToRoot, component);
  }

  @NonNull
  public static SyncCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SyncCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated card is not attached to any parent. The caller must
    // add it itself.
    return ViewDataBinding.<SyncCardItemBinding>inflateInternal(inflater, R.layout.item_card_sync, null, false, component);
  }

  public static SyncCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SyncCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (SyncCardItemBinding)bind(component, view, R.layout.item_card_sync);
  }
}
