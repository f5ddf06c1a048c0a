/*
 * Binds four views of a layout and three bindable values: a view model, a sign-up result and a
 * verify-phone value. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding using one fixed layout id. The setters are abstract and left to a subclass,
 * while the getters read the protected fields directly.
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

import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.ui.VerifyPhoneVo;
import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import java.lang.Deprecated;

public abstract class SettingsVerifyPhoneBinding extends ViewDataBinding {
@NonNull
public final VerifyNumberView codeView;
@NonNull
public final IncludeToolbarBinding2 toolbar;
@NonNull
public final TextView nextButton;
@NonNull
public final TimerView timerView;
/**
 * Stays null until a subclass assigns it; getViewModel returns this field as it stands.
 */
@Bindable
protected ViewModel2 viewModel;
@Bindable
protected SignUpResultEntity signUpResult;
@Bindable
protected VerifyPhoneVo verifyPhone;

/**
 * The view fields are final and assigned once here. _localFieldCount goes straight to
 * ViewDataBinding.
 */
protected SettingsVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
    VerifyNumberView codeView, IncludeToolbarBinding2 toolbar, TextView nextButton,
    TimerView timerView) {
  // The root view and local field count go to ViewDataBinding before the view fields are set.
  super(_bindingComponent, _root, _localFieldCount);
  this.codeView = codeView;
  this.toolbar = toolbar;
  this.nextButton = nextButton;
  this.timerView = timerView;
}

/**
 * Only declared here; the concrete binding decides how the value is stored and what it updates.
 */
public abstract void setSignUpResult(@Nullable SignUpResultEntity signUpResult);

@Nullable
public SignUpResultEntity getSignUpResult() {
  return signUpResult;
}

public abstract void setVerifyPhone(@Nullable VerifyPhoneVo verifyPhone);

@Nullable
public VerifyPhoneVo getVerifyPhone() {
  return verifyPhone;
}

public abstract void setViewModel(@Nullable ViewModel2 viewModel);

@Nullable
public ViewModel2 getViewModel() {
  return viewModel;
}

/**
 * Overloads without a component use DataBindingUtil's default component. All of them inflate
 * layout id 2131558690.
 */
@NonNull
public static SettingsVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
  // Goes through the two-argument deprecated overload, so root is null and attachToRoot is false.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static SettingsVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
  // Forwards root and attachToRoot unchanged, adding only the default component.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static SettingsVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
  // The cast holds only if the binding created for this layout is a SettingsVerifyPhoneBinding.
  return (SettingsVerifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, 2131558690, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static SettingsVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  // Same call as the four-argument overload with a null root and attachToRoot false, so the
  // inflated view is not added to a parent.
  return (SettingsVerifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, 2131558690, null, false, component);
}

/**
 * Binds an existing view as layout 2131558690 with the default component.
 */
public static SettingsVerifyPhoneBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static SettingsVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
  // The argument order differs from inflateInternal: the component comes first, then the view and
  // the layout id.
  return (SettingsVerifyPhoneBinding)ViewDataBinding.bind(component, view, 2131558690);
}
}
