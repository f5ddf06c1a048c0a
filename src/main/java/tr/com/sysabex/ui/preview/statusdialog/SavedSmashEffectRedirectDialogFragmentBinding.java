/*
 * Declares typed handles for a checkbox, two images and four text views of
 * dialog_fragment_saved_smash_effect_redirect, together with a FaceImageRecognitionStatusItemVo
 * variable that the layout can bind. Static factories inflate that layout or attach to an existing
 * view. The simpler overloads pass DataBindingUtil's default component to the deprecated ones.
 * Storing the Vo is left to a subclass through setRecognitionVo; getRecognitionVo only reads the
 * field back and returns null until the Vo is set.
 */
package tr.com.sysabex.ui.preview.statusdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo;

public abstract class SavedSmashEffectRedirectDialogFragmentBinding extends ViewDataBinding {
  /**
   * The view handles are assigned once in the constructor from the views the subclass located, and
   * they stay final.
   */
  @NonNull
  public final CheckBox cbDoNotShow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FaceImageRecognitionStatusItemVo mRecognitionVo;

  /**
   * The subclass passes the observable slot count and the located views. The order here must match
   * the order of the constructor arguments.
   */
  protected SavedSmashEffectRedirectDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDoNotShow, ImageView ivClose, ImageView ivIcon,
      TextView tvDesc, TextView tvInfo, TextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDoNotShow = cbDoNotShow;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract, so the subclass decides how the value is stored and when the views refresh.
   */
  public abstract void setRecognitionVo(@Nullable FaceImageRecognitionStatusItemVo recognitionVo);

  @Nullable
  public FaceImageRecognitionStatusItemVo getRecognitionVo() {
    return mRecognitionVo;
  }

  @NonNull
  public static SavedSmashEffectRedirectDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedSmashEffectRedirectDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id through ViewDataBinding and casts the result to this type. A non-null
    // component is handed to the binding so that it can supply binding adapters.
    return ViewDataBinding.<SavedSmashEffectRedirectDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_saved_smash_effect_redirect, root, attachToRoot, component);
  }

  @NonNull
  public static SavedSmashEffectRedirectDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedSmashEffectRedirectDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<SavedSmashEffectRedirectDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_saved_smash_effect_redirect, null, false, component);
  }

  public static SavedSmashEffectRedirectDialogFragmentBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedSmashEffectRedirectDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SavedSmashEffectRedirectDialogFragmentBinding) ViewDataBinding.bind(component, view, R.layout.dialog_fragment_saved_smash_effect_redirect);
  }
}
