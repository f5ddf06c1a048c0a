/*
 * Declares an abstract binding for the item_photo_edit_hsl_control layout, which exposes that
 * layout's seek bar, title and value text views and a bindable PhotoEditHslItemVo. A subclass
 * provides setItemVo. Every inflate overload ends up in inflateInternal with that layout id, and
 * the non-deprecated inflate and bind overloads pass DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.photoedit;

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
import tr.com.sysabex.ui.view.PhotoEditHslSeekBar;

public abstract class PhotoEditHslBinding extends ViewDataBinding {
  @NonNull
  public final PhotoEditHslSeekBar seekBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Written by the subclass's setItemVo and returned by getItemVo; it stays null until an item has
   * been set.
   */
  @Bindable
  protected PhotoEditHslItemVo mItemVo;

  protected PhotoEditHslBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoEditHslSeekBar seekBar, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setItemVo(@Nullable PhotoEditHslItemVo itemVo);

  @Nullable
  public PhotoEditHslItemVo getItemVo() {
    return mItemVo;
  }

  @NonNull
  public static PhotoEditHslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters; with true, the
    // inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoEditHslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoEditHslBinding>inflateInternal(inflater, R.layout.item_photo_edit_hsl_control, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoEditHslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoEditHslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is the one that must add the
    // root view.
    return ViewDataBinding.<PhotoEditHslBinding>inflateInternal(inflater, R.layout.item_photo_edit_hsl_control, null, false, component);
  }

  public static PhotoEditHslBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoEditHslBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the same layout id; the cast assumes the result is
    // this binding type.
    return (PhotoEditHslBinding)bind(component, view, R.layout.item_photo_edit_hsl_control);
  }
}
