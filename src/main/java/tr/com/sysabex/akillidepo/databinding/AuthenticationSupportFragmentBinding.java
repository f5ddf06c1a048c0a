/*
 * Gives typed access to the views of the form_layout support form and to the view model bound to
 * it, and creates instances by inflating or binding that layout. Every inflate overload ends in
 * inflateInternal with R.layout.form_layout, and bind ends in the library's bind for the same
 * layout, so callers get back the concrete subclass the library maps to that layout. The overloads
 * that take no component pass DataBindingUtil's default one.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel;

/**
 * Base class for the login/sign-up support form binding (layout form_layout). It exposes the id'd
 * views, the included toolbar binding and the bindable view model. Concrete subclasses implement
 * setViewModel.
 */
public abstract class AuthenticationSupportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView etNumberCode;

  @NonNull
  public final EditText etProblemExplanation;

  @NonNull
  public final AppCompatTextView etSubject;

  /**
   * Binding of the included toolbar layout, so the toolbar's views are reached through
   * includeToolbar rather than as fields of this class.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final TextView tvSend;

  /**
   * Null until a view model is set; getViewModel returns it as it is.
   */
  @Bindable
  protected AuthenticationSupportViewModel mViewModel;

  protected AuthenticationSupportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView etNumberCode, EditText etProblemExplanation,
      AppCompatTextView etSubject, IncludeToolbarWithHomeButtonBinding includeToolbar,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumberCode = etNumberCode;
    this.etProblemExplanation = etProblemExplanation;
    this.etSubject = etSubject;
    this.includeToolbar = includeToolbar;
    this.tvSend = tvSend;
  }

  public abstract void setViewModel(@Nullable AuthenticationSupportViewModel viewModel);

  @Nullable
  public AuthenticationSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthenticationSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one; root supplies the layout params
    // and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthenticationSupportFragmentBinding>inflateInternal(inflater, R.layout.form_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthenticationSupportFragmentBinding>inflateInternal(inflater, R.layout.form_layout, null, false, component);
  }

  public static AuthenticationSupportFragmentBinding bind(@NonNull View view) {
    // The view is expected to be the root of a form_layout inflation, since the binding is looked
    // up for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationSupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthenticationSupportFragmentBinding)bind(component, view, R.layout.form_layout);
  }
}
