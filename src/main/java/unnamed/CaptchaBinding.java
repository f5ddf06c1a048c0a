/*
 * Data-binding base for the include_captcha layout: it holds six views from that layout and two
 * bindable variables, a captcha value object and an enabled flag. The setters for those variables
 * are abstract, so a concrete binding supplies them, while the getters here read the protected
 * backing fields. The inflate methods build the view tree from the layout and return it cast to
 * this type, and the bind methods wrap a view already inflated from the same layout. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads.
 */
package unnamed;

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

import tr.com.sysabex.data.ui.CaptchaVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class CaptchaBinding extends ViewDataBinding {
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
   * Backing field returned by getCaptcha; the abstract setCaptcha in a subclass is what writes it,
   * so the getter returns null until that setter has run.
   */
  @Bindable
  protected CaptchaVo mCaptcha;

  /**
   * Read by isEnabled; it is false by Java default until the subclass's setEnabled stores a value.
   */
  @Bindable
  protected boolean mEnabled;

  /**
   * The six view references are handed in by the concrete binding after it has located them in the
   * inflated layout, and they are final, so each binding instance stays tied to one view tree.
   */
  protected CaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCaptcha, ImageView ivCaptcha, ImageView ivPlayCaptcha,
      ImageView ivRefreshCaptcha, LinearLayout llCaptcha, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCaptcha = etCaptcha;
    this.ivCaptcha = ivCaptcha;
    this.ivPlayCaptcha = ivPlayCaptcha;
    this.ivRefreshCaptcha = ivRefreshCaptcha;
    this.llCaptcha = llCaptcha;
    this.tvErrorMessage = tvErrorMessage;
  }

  public abstract void setCaptcha(@Nullable CaptchaVo captcha);

  @Nullable
  public CaptchaVo getCaptcha() {
    return mCaptcha;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean isEnabled() {
    return mEnabled;
  }

  @NonNull
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
  ) {
    // A null root with attachToRoot false returns a detached tree, so the caller must add the
    // binding's root view to a parent itself.
    return (CaptchaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_captcha, null, false, component);
  }

  @NonNull
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CaptchaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_captcha, root, attachToRoot, component);
  }

  public static CaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_captcha, since that layout id is what
    // ViewDataBinding.bind is asked to bind against.
    return (CaptchaBinding)ViewDataBinding.bind(component, view, R.layout.include_captcha);
  }
}
