/*
 * Data-binding class for the suggestions_search_header layout, exposing its LinearLayout as
 * suggestionHeader. The bind overloads wrap a view that is already inflated, and the inflate
 * overloads create the view from the layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SuggestionsSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout suggestionHeader;

  protected SuggestionsSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout suggestionHeaderItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionHeader = suggestionHeaderItemLayout;
  }

  public static SuggestionsSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionsSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the generated binding for this view, and the result is cast to this
    // type.
    return (SuggestionsSearchHeaderBinding)bind(component, view, R.layout.suggestions_search_header);
  }

  @NonNull
  public static SuggestionsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestionsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view layout parameters from that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuggestionsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SuggestionsSearchHeaderBinding)inflateInternal(inflater, R.layout.suggestions_search_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SuggestionsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached, with no parent to
    // apply its XML layout parameters to.
    return (SuggestionsSearchHeaderBinding)inflateInternal(inflater, R.layout.suggestions_search_header, null, false, component);
  }
}
