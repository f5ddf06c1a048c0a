/*
 * Typed binding base for R.layout.item_header. It exposes the header's title TextView and a
 * bindable HeaderVo slot, and offers static factories that inflate the layout or bind an existing
 * view. setHeader is abstract and getHeader returns mHeader.
 */
package tr.com.sysabex.ui.main;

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
   * Title view, handed in by the subclass constructor and fixed for the binding's lifetime.
   */
  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Bindable header value that getHeader returns as stored, so it reads null until something sets
   * it.
   */
  @Bindable
  protected HeaderVo mHeader;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Nullable argument, so a caller may pass null to set no header.
   */
  public abstract void setHeader(@Nullable HeaderVo header);

  @Nullable
  public HeaderVo getHeader() {
    return mHeader;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must place the root view.
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.item_header, null, false, component);
  }

  public static HeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works for a view inflated from item_header, since bind looks up the binding by
    // layout id.
    return (HeaderItemBinding)bind(component, view, R.layout.item_header);
  }
}
