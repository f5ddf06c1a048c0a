/*
 * Abstract data binding for the include_fun_control_button layout. It exposes the close and save
 * image views and the sticker EndlessRecyclerView as final fields, and holds a bindable
 * StickerViewModel whose setter a subclass supplies. Every static inflate and bind overload ends
 * in ViewDataBinding. The overloads without a component use DataBindingUtil's default component,
 * and each one passes this layout's id.
 */
package tr.com.sysabex.ui.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class FunControlButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final EndlessRecyclerView rvStickers;

  @Bindable
  protected StickerViewModel mViewModel;

  /**
   * The three views are handed in by the subclass after it maps the layout, and _localFieldCount
   * goes to ViewDataBinding.
   */
  protected FunControlButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivSave, EndlessRecyclerView rvStickers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.rvStickers = rvStickers;
  }

  @Nullable
  public StickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and rebind when the view model changes.
   */
  public abstract void setViewModel(@Nullable StickerViewModel viewModel);

  @NonNull
  public static FunControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FunControlButtonBinding>inflateInternal(inflater, R.layout.include_fun_control_button, root, attachToRoot, component);
  }

  @NonNull
  public static FunControlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FunControlButtonBinding>inflateInternal(inflater, R.layout.include_fun_control_button, null, false, component);
  }

  public static FunControlButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunControlButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_fun_control_button.
    return (FunControlButtonBinding)bind(component, view, R.layout.include_fun_control_button);
  }
}
