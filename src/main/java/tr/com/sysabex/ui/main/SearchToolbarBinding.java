/*
 * Declares the binding for the include_toolbar_search layout. It exposes the Toolbar, an EditText
 * and two ImageViews, plus a bindable BaseSearchVo for a subclass to apply to them. Callers create
 * the hierarchy with inflate or wrap an existing one with bind, and every overload uses that
 * single layout id. The value object can be changed only through the abstract setSearchVo.
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BaseSearchVo;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the search object last given to setSearchVo. It is null until set, and getSearchVo
   * returns it as is.
   */
  @Bindable
  protected BaseSearchVo mSearchVo;

  /**
   * The views arrive already located. The int goes to the base class as the count of observed
   * local fields.
   */
  protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBackSearch, ImageView ivClear, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBackSearch = ivBackSearch;
    this.ivClear = ivClear;
    this.toolbar = toolbar;
  }

  public abstract void setSearchVo(@Nullable BaseSearchVo SearchVo);

  @Nullable
  public BaseSearchVo getSearchVo() {
    return mSearchVo;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar_search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the toolbar is created unattached and its root layout params are
    // not resolved against a container.
    return ViewDataBinding.<SearchToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar_search, null, false, component);
  }

  public static SearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an include_toolbar_search hierarchy.
    return (SearchToolbarBinding)bind(component, view, R.layout.include_toolbar_search);
  }
}
