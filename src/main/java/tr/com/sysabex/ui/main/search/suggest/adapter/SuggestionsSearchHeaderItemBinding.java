/*
 * Abstract binding for the item_suggestions_search_header layout, a header row with no bindable
 * variables that only exposes its root LinearLayout. The inflate overloads without a binding
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal with the layout id. bind wraps an already inflated view in the
 * same way.
 */
package tr.com.sysabex.ui.main.search.suggest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class SuggestionsSearchHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout suggestionHeaderItemLayout;

  protected SuggestionsSearchHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout suggestionHeaderItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionHeaderItemLayout = suggestionHeaderItemLayout;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only and the caller adds the returned
   * view.
   */
  @NonNull
  public static SuggestionsSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuggestionsSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SuggestionsSearchHeaderItemBinding>inflateInternal(inflater, R.layout.item_suggestions_search_header, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the inflated root receives no layout parameters from a container.
   */
  @NonNull
  public static SuggestionsSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuggestionsSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SuggestionsSearchHeaderItemBinding>inflateInternal(inflater, R.layout.item_suggestions_search_header, null, false, bindingComponent);
  }

  public static SuggestionsSearchHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_suggestions_search_header.
   */
  @Deprecated
  public static SuggestionsSearchHeaderItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SuggestionsSearchHeaderItemBinding)ViewDataBinding.<SuggestionsSearchHeaderItemBinding>bind(bindingComponent, view, R.layout.item_suggestions_search_header);
  }
}
