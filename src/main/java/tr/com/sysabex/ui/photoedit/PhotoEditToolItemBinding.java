/*
 * Declares the abstract binding for one photo-edit tool row, with two bindable variables: the tool
 * item and the click listener. It exposes no view fields, so all view access stays in the
 * subclass. The static inflate and bind factories all resolve to the item_photo_edit_tool layout,
 * and the overloads without a component pass DataBindingUtil's default component. A subclass
 * supplies both setters.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class PhotoEditToolItemBinding extends ViewDataBinding {
  /**
   * The subclass reads it for the icon drawable, the title resource and the type reported on
   * click, and it is null until setItem is called.
   */
  @Bindable
  protected PhotoEditToolItemVo mItem;

  @Bindable
  protected PhotoEditToolsListener mListener;

  /**
   * Passes the count of observed objects to the superclass, and the subclass uses a single slot
   * for the item.
   */
  protected PhotoEditToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PhotoEditToolItemVo item);

  @Nullable
  public PhotoEditToolItemVo getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable PhotoEditToolsListener listener);

  @Nullable
  public PhotoEditToolsListener getListener() {
    return mListener;
  }

  @NonNull
  public static PhotoEditToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that this overload and the deprecated one share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoEditToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for item_photo_edit_tool, and when attachToRoot is false the caller must
    // add the root view itself.
    return ViewDataBinding.<PhotoEditToolItemBinding>inflateInternal(inflater, R.layout.item_photo_edit_tool, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoEditToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoEditToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<PhotoEditToolItemBinding>inflateInternal(inflater, R.layout.item_photo_edit_tool, null, false, component);
  }

  public static PhotoEditToolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoEditToolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_photo_edit_tool.
    return (PhotoEditToolItemBinding)bind(component, view, R.layout.item_photo_edit_tool);
  }
}
