/*
 * Abstract data-binding class for the verify_phone layout. It exposes seven of the layout's views
 * as final fields and holds five bindable values (sign-up result, forgot value, presenter,
 * expected input length and verify-phone object) behind getters. The setters are left abstract for
 * a concrete subclass to implement. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind attaches to an already inflated view through
 * ViewDataBinding.bind; both cast the result to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

import tr.com.sysabex.data.network.ForgotValueEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.ui.VerifyPhoneVo;
import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.presentation.authentication.VerifyPhonePresenter;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class VerifyPhoneBinding2 extends ViewDataBinding {

    @NonNull
    public final VerifyNumberView codeInput;
    @NonNull
    public final TextView invalidOtpText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TimerView timerView;
    @NonNull
    public final TextView titleText;

    /**
     * Receives views that have already been found in the layout and stores each in its public
     * field; the binding component, root and local field count go unchanged to ViewDataBinding.
     */
    protected VerifyPhoneBinding2(Object _bindingComponent, View _root, int _localFieldCount, VerifyNumberView etCode, TextView showInvalidOtp, TextView tvDescription, TextView tvLogin, TextView tvNext, TimerView tvTimer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = etCode;
        this.invalidOtpText = showInvalidOtp;
        this.descriptionText = tvDescription;
        this.loginText = tvLogin;
        this.nextButton = tvNext;
        this.timerView = tvTimer;
        this.titleText = tvTitle;
    }

    /**
     * Only the concrete subclass decides how the value reaches the protected field and the views;
     * null is accepted here, as it is by the other variable setters.
     */
    public abstract void setForgotValue(@Nullable ForgotValueEntity forgotValue);

    public abstract void setViewModel(@Nullable VerifyPhonePresenter viewModel);

    public abstract void setSignUpResult(@Nullable SignUpResultEntity signUpResult);

    public abstract void setVerifyPhone(@Nullable VerifyPhoneVo verifyPhoneVo);

    public int getExpectedInputLength() {
        return expectedInputLength;
    }

    @Nullable
    public ForgotValueEntity getForgotValue() {
        return forgotValue;
    }

    @Nullable
    public VerifyPhonePresenter getViewModel() {
        return viewModel;
    }

    @Nullable
    public SignUpResultEntity getSignUpResult() {
        return signUpResult;
    }

    @Nullable
    public VerifyPhoneVo getVerifyPhone() {
        return verifyPhoneVo;
    }

    public abstract void setExpectedInputLength(int expectedInputLength);

    /**
     * Backing state for the getters, protected so that subclass setters can assign it; each getter
     * returns null, or 0 for expectedInputLength, until something assigns its field.
     */
    @Bindable
    protected SignUpResultEntity signUpResult;
    @Bindable
    protected ForgotValueEntity forgotValue;
    @Bindable
    protected VerifyPhonePresenter viewModel;
    @Bindable
    protected int expectedInputLength ;
    @Bindable
    protected VerifyPhoneVo verifyPhoneVo;

    @NonNull
    public static VerifyPhoneBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyPhoneBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the returned binding's root view is not
        // attached to any view group.
        return ((VerifyPhoneBinding2) (ViewDataBinding.inflateInternal(inflater, R.layout.verify_phone, null, false, component)));
    }

    @NonNull
    public static VerifyPhoneBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyPhoneBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((VerifyPhoneBinding2) (ViewDataBinding.inflateInternal(inflater, R.layout.verify_phone, parent, attachToParent, component)));
    }

    public static VerifyPhoneBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPhoneBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the verify_phone layout for the cast to hold.
        return ((VerifyPhoneBinding2) (ViewDataBinding.bind(component, view, R.layout.verify_phone)));
    }
}
