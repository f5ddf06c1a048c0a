/*
 * Declares the binding for the include_captcha layout. It holds six views as final fields and two
 * bindable values whose setters a subclass supplies, and offers static inflate and bind entry
 * points. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.CaptchaVo;

public abstract class IncludeCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivPlayCaptcha;

  @NonNull
  public final ImageView ivRefreshCaptcha;

  @NonNull
  public final LinearLayout llCaptcha;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * The getter reads this field directly; only the subclass setter schedules a rebind when it
   * changes.
   */
  @Bindable
  protected boolean mDoNotClearErrorMessage;

  @Bindable
  protected CaptchaVo mCaptchaVo;

  /**
   * Each view field is assigned once here, from views the subclass takes out of its binding slots.
   */
  protected IncludeCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCaptcha, ImageView ivCaptcha, ImageView ivPlayCaptcha, ImageView ivRefreshCaptcha,
      LinearLayout llCaptcha, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCaptcha = etCaptcha;
    this.ivCaptcha = ivCaptcha;
    this.ivPlayCaptcha = ivPlayCaptcha;
    this.ivRefreshCaptcha = ivRefreshCaptcha;
    this.llCaptcha = llCaptcha;
    this.tvErrorMessage = tvErrorMessage;
  }

  public abstract void setDoNotClearErrorMessage(boolean DoNotClearErrorMessage);

  public boolean getDoNotClearErrorMessage() {
    return mDoNotClearErrorMessage;
  }

  public abstract void setCaptchaVo(@Nullable CaptchaVo CaptchaVo);

  @Nullable
  public CaptchaVo getCaptchaVo() {
    return mCaptchaVo;
  }

  @NonNull
  public static IncludeCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the include_captcha layout id; attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<IncludeCaptchaBinding>inflateInternal(inflater, R.layout.include_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<IncludeCaptchaBinding>inflateInternal(inflater, R.layout.include_captcha, null, false, component);
  }

  public static IncludeCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against include_captcha and casts the result to this type.
    return (IncludeCaptchaBinding)bind(component, view, R.layout.include_captcha);
  }
}
