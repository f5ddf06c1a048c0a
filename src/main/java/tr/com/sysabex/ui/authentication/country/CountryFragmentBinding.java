/*
 * Creates and holds the binding for the fragment_country layout: typed handles to its search box,
 * back image and country list, plus the bindable CountryVo. Every inflate and bind overload ends
 * in inflateInternal or bind with the fragment_country layout id, and overloads without a
 * component pass DataBindingUtil's default one. setCountryVo is left abstract so the concrete
 * subclass can record the change and schedule a rebind, while getCountryVo only returns the stored
 * field.
 */
package tr.com.sysabex.ui.authentication.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.CountryVo;

public abstract class CountryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * Written only through the subclass's setCountryVo; getCountryVo returns null until that setter
   * has run.
   */
  @Bindable
  protected CountryVo mCountryVo;

  /**
   * The three views are already located and cast by the subclass; _localFieldCount is the number
   * of observable slots the base class tracks, and the subclass passes 2.
   */
  protected CountryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, RecyclerView rvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvCountry = rvCountry;
  }

  public abstract void setCountryVo(@Nullable CountryVo countryVo);

  @Nullable
  public CountryVo getCountryVo() {
    return mCountryVo;
  }

  @NonNull
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never installed one get the same result as
    // passing null-free defaults through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
    // tree is also added to root.
    return ViewDataBinding.<CountryFragmentBinding>inflateInternal(inflater, R.layout.fragment_country, root, attachToRoot, component);
  }

  @NonNull
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<CountryFragmentBinding>inflateInternal(inflater, R.layout.fragment_country, null, false, component);
  }

  public static CountryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_country; the cast holds because the base bind is
    // given this layout's id.
    return (CountryFragmentBinding)bind(component, view, R.layout.fragment_country);
  }
}
