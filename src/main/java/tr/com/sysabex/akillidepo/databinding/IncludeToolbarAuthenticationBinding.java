/*
 * Declares the authentication toolbar's views, a Toolbar and two TextViews, with the flag that
 * controls the FAQ button, and offers static ways to get an instance. The inflate overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts inflate R.layout.include_toolbar_authentication through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Setting the
 * flag is abstract, so a subclass decides how a change reaches the views.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class IncludeToolbarAuthenticationBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFaqButton;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Boxed, so it may be null; getShouldShowFaqButton returns it unchanged.
   */
  @Bindable
  protected Boolean mShouldShowFaqButton;

  protected IncludeToolbarAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView tvFaqButton, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvFaqButton = tvFaqButton;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setShouldShowFaqButton(@Nullable Boolean shouldShowFaqButton);

  @Nullable
  public Boolean getShouldShowFaqButton() {
    return mShouldShowFaqButton;
  }

  @NonNull
  public static IncludeToolbarAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarAuthenticationBinding>inflateInternal(inflater, R.layout.include_toolbar_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarAuthenticationBinding>inflateInternal(inflater, R.layout.include_toolbar_authentication, null, false, component);
  }

  public static IncludeToolbarAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an existing view tree of this layout and casts the base bind result to this type.
    return (IncludeToolbarAuthenticationBinding)bind(component, view, R.layout.include_toolbar_authentication);
  }
}
