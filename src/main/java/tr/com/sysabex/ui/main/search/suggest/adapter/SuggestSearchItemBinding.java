/*
 * Abstract binding for the item_suggest_search layout. It exposes the root LinearLayout and holds
 * the suggestion value object and click listener that a subclass binds. Its static factories
 * either inflate the layout or wrap an existing view. The overloads without a binding component
 * pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with the layout id and return the concrete binding.
 * The setters are abstract so the implementation can mark its state dirty and schedule a rebind.
 */
package tr.com.sysabex.ui.main.search.suggest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;

public abstract class SuggestSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout suggestionItemLayout;

  /**
   * The implementation's setter writes this field, and both executeBindings and the click callback
   * read it.
   */
  @Bindable
  protected SearchSuggestItemVo mSearchSuggestItemVo;

  @Bindable
  protected SearchAdapter.Listener mListener;

  protected SuggestSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout suggestionItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionItemLayout = suggestionItemLayout;
  }

  public abstract void setSearchSuggestItemVo(@Nullable SearchSuggestItemVo searchSuggestItemVo);

  @Nullable
  public SearchSuggestItemVo getSearchSuggestItemVo() {
    return mSearchSuggestItemVo;
  }

  public abstract void setListener(@Nullable SearchAdapter.Listener listener);

  @Nullable
  public SearchAdapter.Listener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static SuggestSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuggestSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SuggestSearchItemBinding>inflateInternal(inflater, R.layout.item_suggest_search, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the inflated root receives no layout parameters from a container.
   */
  @NonNull
  public static SuggestSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuggestSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SuggestSearchItemBinding>inflateInternal(inflater, R.layout.item_suggest_search, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated; the cast in the overload below assumes the view came
   * from item_suggest_search.
   */
  public static SuggestSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestSearchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SuggestSearchItemBinding)ViewDataBinding.<SuggestSearchItemBinding>bind(bindingComponent, view, R.layout.item_suggest_search);
  }
}
