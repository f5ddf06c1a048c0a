/*
 * Data-binding class for the recovery_email layout. It exposes that layout's buttons, text fields
 * and labels, plus an included captcha binding, as final fields, and it holds a bindable
 * SecurityCheckViewModel. The static inflate methods create the views from
 * R.layout.recovery_email, and the bind methods attach to a view already inflated from it. Both
 * route through ViewDataBinding, using DataBindingUtil's default component unless one is given. A
 * concrete subclass provides the views through the protected constructor and implements setModel,
 * the only path by which a model is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.EditTextSecurityQuestions;
import tr.com.sysabex.ui.view.EmailEditText;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class RecoveryEmailBinding extends ViewDataBinding {
    @NonNull public final Button btnLater;
    @NonNull public final Button btnSave;
    /**
     * This field is a nested binding rather than a view, so its own fields reach the views inside
     * the captcha part of the layout.
     */
    @NonNull public final CaptchaBinding captcha;
    @NonNull public final ConstraintLayout clToolbar;
    @NonNull public final EmailEditText etRecoveryMail;
    @NonNull public final EditTextSecurityQuestions etSecurityQuestion;
    @NonNull public final EditText etYourAnswer;
    @NonNull public final FrameLayout flSecurityQuestion;
    @NonNull public final TextView tvAnswerErrorMessage;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvRecoveryMail;
    @NonNull public final TextView tvRecoveryMailError;
    @NonNull public final TextView tvSecurityQuestion;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvYourAnswer;
    /**
     * Only subclasses can write this field, since setModel is abstract; it stays null until one is
     * set.
     */
    @Bindable protected SecurityCheckViewModel model;

    /**
     * Stores the fourteen views and the captcha binding as given, and passes _localFieldCount to
     * ViewDataBinding unchanged. No model is set here, so a new binding starts without one.
     */
    protected RecoveryEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLater, Button btnSave, CaptchaBinding captcha, ConstraintLayout clToolbar, EmailEditText etRecoveryMail, EditTextSecurityQuestions etSecurityQuestion, EditText etYourAnswer, FrameLayout flSecurityQuestion, TextView tvAnswerErrorMessage, TextView tvDesc, TextView tvRecoveryMail, TextView tvRecoveryMailError, TextView tvSecurityQuestion, TextView tvTitle, TextView tvYourAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnSave = btnSave;
        this.captcha = captcha;
        this.clToolbar = clToolbar;
        this.etRecoveryMail = etRecoveryMail;
        this.etSecurityQuestion = etSecurityQuestion;
        this.etYourAnswer = etYourAnswer;
        this.flSecurityQuestion = flSecurityQuestion;
        this.tvAnswerErrorMessage = tvAnswerErrorMessage;
        this.tvDesc = tvDesc;
        this.tvRecoveryMail = tvRecoveryMail;
        this.tvRecoveryMailError = tvRecoveryMailError;
        this.tvSecurityQuestion = tvSecurityQuestion;
        this.tvTitle = tvTitle;
        this.tvYourAnswer = tvYourAnswer;
    }

    @NonNull
    public static RecoveryEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes no parent, so the root is inflated detached and without a container's
        // layout params; use the three-argument form to size it against a parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecoveryEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecoveryEmailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot takes effect only when root is not null.
        return ViewDataBinding.<RecoveryEmailBinding>inflateInternal(inflater, R.layout.recovery_email, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecoveryEmailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecoveryEmailBinding>inflateInternal(inflater, R.layout.recovery_email, null, false, component);
    }

    public static RecoveryEmailBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecoveryEmailBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.recovery_email, which is the layout id
        // handed to ViewDataBinding.bind.
        return (RecoveryEmailBinding)ViewDataBinding.bind(component, view, R.layout.recovery_email);
    }

    @Nullable
    public SecurityCheckViewModel getModel() {
        // Returns the field as it is, which is null until a subclass assigns it.
        return model;
    }

    public abstract void setModel(@Nullable SecurityCheckViewModel model);
}
