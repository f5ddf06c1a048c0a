/*
 * Abstract data-binding holder for the view_card_empty_storage layout, exposing three TextViews
 * and two bindable variables: a card value object and a CardActionListener. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id. They use
 * DataBindingUtil.getDefaultComponent when no component is given. Both setters are abstract, so a
 * concrete binding subclass decides how a new value reaches the views.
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

import tr.com.sysabex.data.ui.cards.EmptyStorageCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class EmptyStorageCardBinding extends ViewDataBinding {

  @NonNull
  public final TextView description;
  @NonNull
  public final TextView expandStorage;
  @Bindable
  protected EmptyStorageCardVo emptyStorageCard;
  @NonNull
  public final TextView title;
  @Bindable
  protected CardActionListener cardInfo;

  /**
   * Receives the views already found in the inflated layout; _localFieldCount is handed straight
   * to ViewDataBinding.
   */
  protected EmptyStorageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvExpandStorage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = tvDesc;
    this.expandStorage = tvExpandStorage;
    this.title = tvTitle;
  }

  @NonNull
  public static EmptyStorageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the (inflater, component) overload, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStorageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<EmptyStorageCardBinding>inflateInternal(inflater, R.layout.view_card_empty_storage, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStorageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStorageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add getRoot() to a parent itself.
    return ViewDataBinding.<EmptyStorageCardBinding>inflateInternal(inflater, R.layout.view_card_empty_storage, null, false, component);
  }

  public static EmptyStorageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStorageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_card_empty_storage layout.
    return (EmptyStorageCardBinding)bind(component, view, R.layout.view_card_empty_storage);
  }

  @Nullable
  public EmptyStorageCardVo getEmptyStorageCard() {
    return emptyStorageCard;
  }

  public abstract void setEmptyStorageCard(@Nullable EmptyStorageCardVo emptyStorageCard);

  @Nullable
  public CardActionListener getCardInfo() {
    return cardInfo;
  }

  public abstract void setCardInfo(@Nullable CardActionListener cardInfo);
}
