/*
 * Holds typed references to the image and title views of the item_sticker_tab layout and offers
 * static ways to obtain a binding for it. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a view that was already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads that take one.
 */
package tr.com.sysabex.ui.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Abstract: StickerTabItemBindingImpl supplies the two views from its mapped view array and runs
 * the rebind cycle.
 */
public abstract class StickerTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemTab;

  @NonNull
  public final TextView tvTitleTab;

  protected StickerTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemTab, TextView tvTitleTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemTab = ivItemTab;
    this.tvTitleTab = tvTitleTab;
  }

  @NonNull
  public static StickerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickerTabItemBinding>inflateInternal(inflater, R.layout.item_sticker_tab, root, attachToRoot, component);
  }

  @NonNull
  public static StickerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a container itself.
    return ViewDataBinding.<StickerTabItemBinding>inflateInternal(inflater, R.layout.item_sticker_tab, null, false, component);
  }

  public static StickerTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_sticker_tab, since the base bind call resolves
    // the binding by that layout id.
    return (StickerTabItemBinding)bind(component, view, R.layout.item_sticker_tab);
  }
}
