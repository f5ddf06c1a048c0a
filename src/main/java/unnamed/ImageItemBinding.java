/*
 * Binds the item_card_document layout to a thumbnail view and a bindable card item. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to the
 * overload that does. That overload hands the layout id to ViewDataBinding. Setting the item is
 * left to a concrete subclass, while reading it returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.DocumentCardImageItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView thumbnail;

  /**
   * Stays null until something assigns it, so callers of getItem must handle a null result.
   */
  @Bindable
  protected DocumentCardImageItemVo item;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setItem(@Nullable DocumentCardImageItemVo item);

  @Nullable
  public DocumentCardImageItemVo getItem() {
    return item;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.item_card_document, null, false, component);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.item_card_document, root, attachToRoot, component);
  }

  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for this view, and the result is
    // cast to this type.
    return (ImageItemBinding)ViewDataBinding.bind(component, view, R.layout.item_card_document);
  }
}
