/*
 * Creates and holds the binding for the item_country_header layout: a typed handle to its title
 * TextView and the bindable HeaderCountryItemVo. The inflate and bind overloads all reach
 * inflateInternal or bind with the item_country_header layout id, filling in DataBindingUtil's
 * default component when none is passed. setHeader is abstract so the concrete subclass can mark
 * the change and request a rebind, and getHeader returns the stored field.
 */
package tr.com.sysabex.ui.authentication.country;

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
import tr.com.sysabex.data.ui.HeaderCountryItemVo;

public abstract class ItemHeaderCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Written only through the subclass's setHeader; null until then.
   */
  @Bindable
  protected HeaderCountryItemVo mHeader;

  /**
   * tvHeaderTitle is already located and cast by the subclass, which passes 0 observable slots.
   */
  protected ItemHeaderCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
  }

  public abstract void setHeader(@Nullable HeaderCountryItemVo header);

  @Nullable
  public HeaderCountryItemVo getHeader() {
    return mHeader;
  }

  @NonNull
  public static ItemHeaderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the deprecated overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderCountryBinding>inflateInternal(inflater, R.layout.item_country_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned view.
    return ViewDataBinding.<ItemHeaderCountryBinding>inflateInternal(inflater, R.layout.item_country_header, null, false, component);
  }

  public static ItemHeaderCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_country_header, whose id selects this binding type.
    return (ItemHeaderCountryBinding)bind(component, view, R.layout.item_country_header);
  }
}
