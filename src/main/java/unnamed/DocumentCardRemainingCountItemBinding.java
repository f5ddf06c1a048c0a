/*
 * Binds the document_card_remaining_count_item layout to a DocumentCardRemainingCountItemVo
 * through Android data binding. Each static inflate and bind overload fills in the default binding
 * component from DataBindingUtil when the caller gives none. Every inflate overload ends in one of
 * the two deprecated variants, which hand the layout resource to ViewDataBinding. A concrete
 * subclass implements setItem to store the item that getItem returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.DocumentCardRemainingCountItemVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class DocumentCardRemainingCountItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected DocumentCardRemainingCountItemVo item;

  protected DocumentCardRemainingCountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(@Nullable DocumentCardRemainingCountItemVo item);

  @Nullable
  public DocumentCardRemainingCountItemVo getItem() {
    return item;
  }

  @NonNull
  public static DocumentCardRemainingCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentCardRemainingCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentCardRemainingCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so inflation here involves no parent
    // ViewGroup.
    return ViewDataBinding.<DocumentCardRemainingCountItemBinding>inflateInternal(inflater, R.layout.document_card_remaining_count_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DocumentCardRemainingCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DocumentCardRemainingCountItemBinding>inflateInternal(inflater, R.layout.document_card_remaining_count_item, root, attachToRoot, bindingComponent);
  }

  public static DocumentCardRemainingCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentCardRemainingCountItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited static ViewDataBinding.bind does the work for this layout id, and its result
    // is cast to this type.
    return (DocumentCardRemainingCountItemBinding)bind(bindingComponent, view, R.layout.document_card_remaining_count_item);
  }
}
