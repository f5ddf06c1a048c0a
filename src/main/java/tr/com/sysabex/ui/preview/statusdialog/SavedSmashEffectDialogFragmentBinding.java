/*
 * Declares typed handles for the icon and three text views of dialog_fragment_saved_smash_effect,
 * and static factories that inflate that layout or attach to a view already inflated from it. The
 * layout has no bindable variable. The simpler factories pass DataBindingUtil's default component
 * to the deprecated ones, which hand the layout id to ViewDataBinding and cast the result to this
 * type.
 */
package tr.com.sysabex.ui.preview.statusdialog;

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

public abstract class SavedSmashEffectDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The implementation
   * passes 0 because nothing is observed.
   */
  protected SavedSmashEffectDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SavedSmashEffectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedSmashEffectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedSmashEffectDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_saved_smash_effect, root, attachToRoot, component);
  }

  @NonNull
  public static SavedSmashEffectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedSmashEffectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<SavedSmashEffectDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_saved_smash_effect, null, false, component);
  }

  /**
   * Attaches to an existing view of this layout using the default component, instead of inflating
   * a new one.
   */
  public static SavedSmashEffectDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedSmashEffectDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SavedSmashEffectDialogFragmentBinding) ViewDataBinding.bind(component, view, R.layout.dialog_fragment_saved_smash_effect);
  }
}
