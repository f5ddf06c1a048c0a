/*
 * Typed view binding for the security-question layout. It exposes the captcha and toolbar
 * sub-bindings, the question field, the container frame, the error text and the save button as
 * final fields, plus a bindable view model. Every static inflate and bind method resolves
 * R.layout.fragment_security_question through ViewDataBinding, and the concrete subclass supplies
 * the update logic behind setViewModel.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.settings.securityquestion.SecurityQuestionViewModel;
import tr.com.sysabex.ui.view.EditTextSecurityQuestions;

public abstract class FragmentSecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCaptchaBinding captcha;

  @NonNull
  public final EditTextSecurityQuestions etSecurityQuestion;

  @NonNull
  public final FrameLayout flSecurityQuestion;

  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final TextView tvAnswerErrorMessage;

  @NonNull
  public final TextView tvSave;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it
   * stays null until a model is set.
   */
  @Bindable
  protected SecurityQuestionViewModel mViewModel;

  /**
   * The subclass resolves the views and sub-bindings and passes them in; _localFieldCount tells
   * the base class how many observable slots it will register.
   */
  protected FragmentSecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCaptchaBinding captcha, EditTextSecurityQuestions etSecurityQuestion,
      FrameLayout flSecurityQuestion, IncludeToolbarWithHomeButtonBinding includeToolbar,
      TextView tvAnswerErrorMessage, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captcha = captcha;
    this.etSecurityQuestion = etSecurityQuestion;
    this.flSecurityQuestion = flSecurityQuestion;
    this.includeToolbar = includeToolbar;
    this.tvAnswerErrorMessage = tvAnswerErrorMessage;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable SecurityQuestionViewModel viewModel);

  @Nullable
  public SecurityQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSecurityQuestionBinding>inflateInternal(inflater, R.layout.fragment_security_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that has no parent layout parameters.
    return ViewDataBinding.<FragmentSecurityQuestionBinding>inflateInternal(inflater, R.layout.fragment_security_question, null, false, component);
  }

  public static FragmentSecurityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentSecurityQuestionBinding)bind(component, view, R.layout.fragment_security_question);
  }
}
