/*
 * Declares the abstract data-binding class for the fragment_card_purchase layout, giving typed
 * access to its toolbar, back image, progress bar and web view. Its static inflate and bind
 * overloads all resolve that layout id through ViewDataBinding. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * protected constructor.
 */
package tr.com.sysabex.ui.settings.cardpurchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class PaycellPurchaseFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it keeps pointing at the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvCardPurchase;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected PaycellPurchaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, ProgressBar pbLoad, Toolbar toolbar, WebView wvCardPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.pbLoad = pbLoad;
    this.toolbar = toolbar;
    this.wvCardPurchase = wvCardPurchase;
  }

  @NonNull
  public static PaycellPurchaseFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one build the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaycellPurchaseFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<PaycellPurchaseFragmentBinding>inflateInternal(inflater, R.layout.fragment_card_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static PaycellPurchaseFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaycellPurchaseFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is not added to any
    // ViewGroup and the caller must attach it.
    return ViewDataBinding.<PaycellPurchaseFragmentBinding>inflateInternal(inflater, R.layout.fragment_card_purchase, null, false, component);
  }

  public static PaycellPurchaseFragmentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaycellPurchaseFragmentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the framework which layout the existing view came from, and the result
    // is cast to this type.
    return (PaycellPurchaseFragmentBinding)bind(component, view, R.layout.fragment_card_purchase);
  }
}
