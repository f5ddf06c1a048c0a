/*
 * Base data-binding class for a phone verification screen. It exposes the layout's code input,
 * description, login, next and timer views as fields, and it holds two bindable variables: the
 * verification data and a Presenter. The static inflate and bind methods all resolve to
 * ViewDataBinding calls with one fixed layout, using the default binding component unless one is
 * given. Concrete subclasses implement the two setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.VerifyPhoneVo;
import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import java.lang.Deprecated;

public abstract class VerifyPhoneBindingBase extends ViewDataBinding {
  @NonNull
  public final VerifyNumberView codeInput;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView next;

  @NonNull
  public final TimerView timer;

  /**
   * Both variables are stored only by subclass implementations of the abstract setters. The
   * getters return whatever was last stored, which is null before any setter runs.
   */
  @Bindable
  protected VerifyPhoneVo mVerifyPhone;

  @Bindable
  protected Presenter mModel;

  protected VerifyPhoneBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyNumberView codeInput, TextView description, TextView login, TextView next,
      TimerView timer) {
    // The local field count is handed straight to ViewDataBinding, which tracks that many
    // observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.description = description;
    this.login = login;
    this.next = next;
    this.timer = timer;
  }

  public abstract void setVerifyPhone(@Nullable VerifyPhoneVo verifyPhone);

  @Nullable
  public VerifyPhoneVo getVerifyPhone() {
    return mVerifyPhone;
  }

  public abstract void setModel(@Nullable Presenter model);

  @Nullable
  public Presenter getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout parameters declared on the layout's
   * root view are not applied.
   */
  @NonNull
  public static VerifyPhoneBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyPhoneBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPhoneBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method, with the same layout resource id.
    return ViewDataBinding.<VerifyPhoneBindingBase>inflateInternal(inflater, 2131558675, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerifyPhoneBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerifyPhoneBindingBase>inflateInternal(inflater, 2131558675, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static VerifyPhoneBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyPhoneBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (VerifyPhoneBindingBase)bind(component, view, 2131558675);
  }
}
