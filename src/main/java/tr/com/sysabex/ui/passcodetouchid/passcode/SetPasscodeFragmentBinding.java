/*
 * Data-binding holder for the fragment_set_passcode layout. It exposes that layout's edit text,
 * back image, root layout, toolbar and text view as final fields and holds the bound PasscodeVo
 * variable. The static inflate and bind methods create an instance from a LayoutInflater or from
 * an already inflated view, using DataBindingUtil's default binding component unless one is
 * passed.
 */
package tr.com.sysabex.ui.passcodetouchid.passcode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PasscodeVo;

public abstract class SetPasscodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPasscode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFile;

  /**
   * Written by the subclass's setPasscodeVo; getPasscodeVo returns null until a value is set.
   */
  @Bindable
  protected PasscodeVo mPasscodeVo;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  protected SetPasscodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPasscode, ImageView ivBack, LinearLayout llRoot, Toolbar toolbar, TextView tvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasscode = etPasscode;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvFile = tvFile;
  }

  public abstract void setPasscodeVo(@Nullable PasscodeVo passcodeVo);

  @Nullable
  public PasscodeVo getPasscodeVo() {
    return mPasscodeVo;
  }

  @NonNull
  public static SetPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetPasscodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_set_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static SetPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the view is created detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetPasscodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_set_passcode, null, false, component);
  }

  /**
   * The view is expected to come from fragment_set_passcode; the binding is looked up by that
   * layout id and cast to this type.
   */
  public static SetPasscodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetPasscodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetPasscodeFragmentBinding)bind(component, view, R.layout.fragment_set_passcode);
  }
}
