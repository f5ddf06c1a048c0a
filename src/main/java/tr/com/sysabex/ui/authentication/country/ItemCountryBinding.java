/*
 * Creates and holds the binding for one item_country row: a typed handle to its name TextView plus
 * two bindable values, the CountryItemVo to show and the OnItemCountryClick to call. Each inflate
 * and bind overload ends in inflateInternal or bind with the item_country layout id, using
 * DataBindingUtil's default component when none is given. The setters are abstract so the concrete
 * subclass can mark its dirty bits and request a rebind, and the getters just return the stored
 * fields.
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
import tr.com.sysabex.data.ui.CountryItemVo;
import tr.com.sysabex.ui.authentication.country.adapter.OnItemCountryClick;

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Holds the row's data; null until setCountryVo runs.
   */
  @Bindable
  protected CountryItemVo mCountryVo;

  /**
   * Holds the click target; the subclass reads it when the row is tapped, so a null value means
   * taps do nothing.
   */
  @Bindable
  protected OnItemCountryClick mListener;

  /**
   * tvName is already located and cast by the subclass, which passes 0 observable slots.
   */
  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setCountryVo(@Nullable CountryItemVo countryVo);

  @Nullable
  public CountryItemVo getCountryVo() {
    return mCountryVo;
  }

  public abstract void setListener(@Nullable OnItemCountryClick listener);

  @Nullable
  public OnItemCountryClick getListener() {
    return mListener;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A list adapter would normally pass the parent with attachToRoot false so the row gets the
    // parent's layout parameters without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated row has no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the view must come from item_country, whose id is passed to the base
    // bind.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
