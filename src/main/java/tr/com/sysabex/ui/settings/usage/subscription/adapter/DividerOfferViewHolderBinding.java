/*
 * Entry points for the offer-divider item layout: each inflate and bind overload ends in the
 * framework's inflateInternal or bind with R.layout.item_divider_offer. The shorter overloads pass
 * the default binding component. The class keeps no state of its own; the concrete binding holds
 * the view.
 */
package tr.com.sysabex.ui.settings.usage.subscription.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class DividerOfferViewHolderBinding extends ViewDataBinding {
  protected DividerOfferViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DividerOfferViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerOfferViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<DividerOfferViewHolderBinding>inflateInternal(inflater, R.layout.item_divider_offer, root, attachToRoot, component);
  }

  @NonNull
  public static DividerOfferViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerOfferViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DividerOfferViewHolderBinding>inflateInternal(inflater, R.layout.item_divider_offer, null, false, component);
  }

  public static DividerOfferViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerOfferViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_divider_offer; bind is given that layout id
    // so it can pick the matching binding class.
    return (DividerOfferViewHolderBinding)bind(component, view, R.layout.item_divider_offer);
  }
}
