/*
 * Declares the typed binding for the become-premium screen, built from fragment_become_premium. It
 * exposes the offer list, the included toolbar binding and the see-all TextView, and holds one
 * nullable PremiumVo that BecomePremiumFragmentBindingImpl renders. The inflate overloads build
 * the tree from the layout, and bind wraps an existing view from it. The non-deprecated overloads
 * pass DataBindingUtil's default component to the deprecated ones that do the work.
 */
package tr.com.sysabex.ui.premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.PremiumVo;

public abstract class BecomePremiumFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOffer;

  /**
   * Holds a child binding for the included toolbar layout rather than a View, so that binding's
   * own work runs as part of this one.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding toolbar;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Set through setPremiumVo, which also observes the object. Assigning the field directly would
   * skip both the observation and the rebind.
   */
  @Bindable
  protected PremiumVo mPremiumVo;

  protected BecomePremiumFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOffer, IncludeToolbarWithHomeButtonBinding toolbar, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOffer = rvOffer;
    this.toolbar = toolbar;
    this.tvSeeAll = tvSeeAll;
  }

  @Nullable
  public PremiumVo getPremiumVo() {
    return mPremiumVo;
  }

  @NonNull
  public static BecomePremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BecomePremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BecomePremiumFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_become_premium, root, attachToRoot, component);
  }

  @NonNull
  public static BecomePremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BecomePremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BecomePremiumFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.fragment_become_premium, null, false, component);
  }

  public static BecomePremiumFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BecomePremiumFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BecomePremiumFragmentBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.fragment_become_premium);
  }

  public abstract void setPremiumVo(@Nullable PremiumVo premiumVo);
}
