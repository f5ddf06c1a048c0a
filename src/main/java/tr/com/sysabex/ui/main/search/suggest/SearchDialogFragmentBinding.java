/*
 * Holds typed references to the views of the dialog_search layout and to its single bound
 * variable, a BaseSearchVo. Each static inflate and bind overload delegates to ViewDataBinding
 * with that layout id, and the ones without a component argument pass DataBindingUtil's default
 * component. setBaseSearchVo is abstract, so a concrete subclass stores the variable and refreshes
 * the bound views.
 */
package tr.com.sysabex.ui.main.search.suggest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BaseSearchVo;
import tr.com.sysabex.ui.main.SearchToolbarBinding;

public abstract class SearchDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SearchToolbarBinding includeSearchToolbar;

  @NonNull
  public final ImageView ivObject;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout llObject;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final RecyclerView rvObject;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final RecyclerView rvSuggest;

  @Bindable
  protected BaseSearchVo mBaseSearchVo;

  /**
   * Stores the view references passed in; _localFieldCount goes to ViewDataBinding, which tracks
   * that many observable local fields.
   */
  protected SearchDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchToolbarBinding includeSearchToolbar, ImageView ivObject, ImageView ivPerson,
      LinearLayout llObject, LinearLayout llPerson, RecyclerView rvObject, RecyclerView rvPerson,
      RecyclerView rvSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearchToolbar = includeSearchToolbar;
    this.ivObject = ivObject;
    this.ivPerson = ivPerson;
    this.llObject = llObject;
    this.llPerson = llPerson;
    this.rvObject = rvObject;
    this.rvPerson = rvPerson;
    this.rvSuggest = rvSuggest;
  }

  /**
   * Concrete subclasses set mBaseSearchVo and update the layout; SearchDialogFragment calls this
   * once in onViewCreated.
   */
  public abstract void setBaseSearchVo(@Nullable BaseSearchVo baseSearchVo);

  /**
   * Returns null until setBaseSearchVo has run, which is why
   * SearchDialogFragment.onSaveInstanceState checks it.
   */
  @Nullable
  public BaseSearchVo getBaseSearchVo() {
    return mBaseSearchVo;
  }

  /**
   * Inflates R.layout.dialog_search with the default component; when attachToRoot is false the
   * caller must add the returned root to a parent.
   */
  @NonNull
  public static SearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout parameters are applied.
   */
  @NonNull
  public static SearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_search, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one, using the default component,
   * and casts the result to this type.
   */
  public static SearchDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchDialogFragmentBinding)bind(component, view, R.layout.dialog_search);
  }
}
