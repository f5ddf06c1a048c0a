/*
 * Declares the typed binding for the timeline section header: it exposes the title text view and
 * the bound HeaderVo, while a subclass tracks changes behind setHeader. Instances come either from
 * the static inflate overloads, which inflate item_header_timeline, or from bind on a view already
 * inflated from that layout. Overloads without a component argument use the library's default
 * binding component.
 */
package tr.com.sysabex.ui.settings.timeline.adapter;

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
import tr.com.sysabex.data.ui.HeaderVo;

public abstract class HeaderItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds in the layout.
   */
  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Last value passed to setHeader; getHeader returns it, and it is null until a header is set.
   */
  @Bindable
  protected HeaderVo mHeader;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Implementations store the header, mark it dirty and schedule a rebind; the title changes on
   * the next binding pass.
   */
  public abstract void setHeader(@Nullable HeaderVo header);

  @Nullable
  public HeaderVo getHeader() {
    return mHeader;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.item_header_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.item_header_timeline, null, false, component);
  }

  public static HeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_header_timeline.
    return (HeaderItemBinding)bind(component, view, R.layout.item_header_timeline);
  }
}
