/*
 * Declares the typed binding for the dialog_preload layout. It exposes the layout's image view and
 * description text view as final fields and has no bindable variables, so callers set content on
 * those views directly. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * dialog_preload and fills in DataBindingUtil.getDefaultComponent() when no component is given.
 * bind wraps a tree that is already inflated.
 */
package tr.com.sysabex.ui.common;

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

public abstract class PreloadBlurDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreload;
  @NonNull
  public final TextView tvDescDialog;

  /**
   * The subclass supplies these views from its id-based mapping, and they do not change
   * afterwards.
   */
  protected PreloadBlurDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreload, TextView tvDescDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreload = ivPreload;
    this.tvDescDialog = tvDescDialog;
  }

  @NonNull
  public static PreloadBlurDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreloadBlurDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog content is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<PreloadBlurDialogBinding>inflateInternal(inflater, R.layout.dialog_preload, root, attachToRoot, component);
  }

  @NonNull
  public static PreloadBlurDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreloadBlurDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<PreloadBlurDialogBinding>inflateInternal(inflater, R.layout.dialog_preload, null, false, component);
  }

  public static PreloadBlurDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreloadBlurDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreloadBlurDialogBinding)bind(component, view, R.layout.dialog_preload);
  }
}
