/*
 * Data-binding base for the base_row layout, holding the closeSearch image and historyHeaderLayout
 * views plus one bindable Album2.AlbumListener variable whose setter a concrete subclass supplies.
 * A binding comes from inflating R.layout.base_row or from binding an existing view. The overloads
 * without a component pass DataBindingUtil's default component on to the explicit-component
 * versions, which call into ViewDataBinding.
 */
package unnamed;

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
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class BaseRowBinding extends ViewDataBinding {
  @Bindable
  protected Album2.AlbumListener mSearchHistory;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final LinearLayout historyHeaderLayout;

  /**
   * Stores the two view references after ViewDataBinding has been given the component, root and
   * local field count.
   */
  protected BaseRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeSearch, LinearLayout historyHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSearch = closeSearch;
    this.historyHeaderLayout = historyHeaderLayout;
  }

  public abstract void setSearchHistory(@Nullable Album2.AlbumListener searchHistory);

  @Nullable
  public Album2.AlbumListener getSearchHistory() {
    return mSearchHistory;
  }

  @NonNull
  public static BaseRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static BaseRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseRowBinding>inflateInternal(inflater, R.layout.base_row, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static BaseRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
  ) {
    // No parent and attachToRoot false: the view is inflated standalone and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<BaseRowBinding>inflateInternal(inflater, R.layout.base_row, null, false, component);
  }

  public static BaseRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with an explicit binding component.
   */
  @Deprecated
  public static BaseRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from base_row.
    return (BaseRowBinding)bind(component, view, R.layout.base_row);
  }
}
