/*
 * Exposes the views of the country_search layout (a search EditText, a back ImageView and a
 * country RecyclerView) together with a bindable CountryVo. Static inflate and bind entry points
 * give access to a binding. The inflate overloads without a component, and bind(View), fill in
 * DataBindingUtil's default component before delegating to their component-taking overloads. Those
 * overloads end in ViewDataBinding's inflateInternal or bind with the country_search layout id. A
 * subclass supplies setCountry, while getCountry reads back the protected field.
 */
package unnamed;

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

import tr.com.sysabex.data.ui.CountryVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class CountrySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView countryRecycler;

  /**
   * Marked bindable so layout expressions can observe it; it is assigned through the subclass's
   * setCountry and stays null until then.
   */
  @Bindable
  protected CountryVo country;

  /**
   * Receives already-located child views and stores them in the final fields, so the view
   * references never change for the life of the binding.
   */
  protected CountrySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, RecyclerView rvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = etSearch;
    this.backImage = ivBack;
    this.countryRecycler = rvCountry;
  }

  public abstract void setCountry(@Nullable CountryVo country);

  @Nullable
  public CountryVo getCountry() {
    return country;
  }

  @NonNull
  public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root is returned detached and
    // without parent layout params.
    return ViewDataBinding.<CountrySearchBinding>inflateInternal(inflater, R.layout.country_search, null, false, component);
  }

  @NonNull
  public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountrySearchBinding>inflateInternal(inflater, R.layout.country_search, root, attachToRoot, component);
  }

  public static CountrySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountrySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (CountrySearchBinding)bind(component, view, R.layout.country_search);
  }
}
