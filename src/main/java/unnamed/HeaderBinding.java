/*
 * Data-binding class for the item_header layout: it exposes the layout's title TextView and a
 * bindable HeaderVo, and the concrete subclass supplies setHeaderVo. Callers get an instance
 * either by binding a view already inflated from that layout or by inflating the layout fresh. The
 * overloads without a component argument fill in DataBindingUtil's default component and hand off
 * to the deprecated overloads that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.HeaderVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @Bindable
  protected HeaderVo headerVo;

  /**
   * The root view and the title view come from the caller and are kept as-is; the base class
   * receives the component and the count of observed local fields.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  public abstract void setHeaderVo(@Nullable HeaderVo headerVo);

  @Nullable
  public HeaderVo getHeaderVo() {
    return headerVo;
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_header, so binding a view from another
    // layout does not yield this type.
    return (HeaderBinding)bind(component, view, R.layout.item_header);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view gets layout params from root but is not added to it,
    // leaving that to the caller.
    return (HeaderBinding)inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view whose layout params are not
    // resolved against any parent.
    return (HeaderBinding)inflateInternal(inflater, R.layout.item_header, null, false, component);
  }
}
