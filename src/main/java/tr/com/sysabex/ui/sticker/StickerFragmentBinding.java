/*
 * Abstract binding for the sticker screen layout: it holds the views the layout exposes, including
 * two nested bindings for the control bar and bottom tab, plus the bindable view model. Setting
 * the model is left to the concrete class. The static inflate and bind methods build it from
 * R.layout.fragment_sticker, either by inflating or by wrapping an existing view.
 */
package tr.com.sysabex.ui.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.stickerview.widget.StickerView;

public abstract class StickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FunBottomTabBinding includeFunBottomTab;

  @NonNull
  public final FunControlButtonBinding includeFunControlButton;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvSave;

  /**
   * Assigned by setViewModel in the concrete class; getViewModel returns it as is, and it is null
   * until set.
   */
  @Bindable
  protected StickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; the view arguments are
   * kept as final public fields.
   */
  protected StickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FunBottomTabBinding includeFunBottomTab, FunControlButtonBinding includeFunControlButton,
      ImageView ivToolbarBack, ImageView ivUndo, StickerView stickerView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFunBottomTab = includeFunBottomTab;
    this.includeFunControlButton = includeFunControlButton;
    this.ivToolbarBack = ivToolbarBack;
    this.ivUndo = ivUndo;
    this.stickerView = stickerView;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable StickerViewModel viewModel);

  @Nullable
  public StickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false make the inflated view detached.
    return ViewDataBinding.<StickerFragmentBinding>inflateInternal(inflater, R.layout.fragment_sticker, null, false, component);
  }

  @NonNull
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickerFragmentBinding>inflateInternal(inflater, R.layout.fragment_sticker, root, attachToRoot, component);
  }

  public static StickerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view is expected to come from R.layout.fragment_sticker.
    return (StickerFragmentBinding)bind(component, view, R.layout.fragment_sticker);
  }
}
