/*
 * Bindable form state for resetting a forgotten password, holding two PasswordVo inputs, a general
 * error message and a reference token. Parceler's BEAN mode works through these getters and
 * setters, which ResetForgotPasswordVo$$Parcelable calls in a fixed order. Only
 * generalErrorMessage goes through a BindableDelegate; the password fields and the token are plain
 * fields whose setters send no notification.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

@Parcel(Parcel.Serialization.BEAN)
public final class ResetForgotPasswordVo extends BaseObservable {
	@NotNull
	private PasswordVo newPasswordVo = new PasswordVo(R.string.enter_password_vo, R.string.new_password_vo, 0, 4, null);
	@NotNull
	private PasswordVo reEnterPasswordVo = new PasswordVo(R.string.reset_forgot_password_vo_text, R.string.re_enter_password_vo, 0, 4, null);
	@NotNull
	private final BindableDelegate generalErrorMessage$delegate;
	/**
	 * The reflective handle for generalErrorMessage, passed to the delegate on every get and set.
	 */
	static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ResetForgotPasswordVo.class, "generalErrorMessage", "getGeneralErrorMessage()Ljava/lang/String;", 0))};
	@Nullable
	private String referenceToken;

	public ResetForgotPasswordVo() {
		// The delegate starts with an empty string, so getGeneralErrorMessage has a value before
		// the first set.
		this.generalErrorMessage$delegate = BindableDelegateKt.bindable("", 244);
	}

	@Bindable
	@NotNull
	public final String getGeneralErrorMessage() {
		return (String)this.generalErrorMessage$delegate.getValue(this, $$delegatedProperties[0]);
	}

	public final void setGeneralErrorMessage(@NotNull String generalErrorMessage) {
		// Null is rejected here, which keeps the getter's non-null contract.
		Intrinsics.checkNotNullParameter(generalErrorMessage, "<set-?>");
		this.generalErrorMessage$delegate.setValue(this, $$delegatedProperties[0], generalErrorMessage);
	}

	@NotNull
	public final PasswordVo getNewPasswordVo() {
		return this.newPasswordVo;
	}

	public final void setNewPasswordVo(@NotNull PasswordVo newPasswordVo) {
		Intrinsics.checkNotNullParameter(newPasswordVo, "<set-?>");
		this.newPasswordVo = newPasswordVo;
	}

	@NotNull
	public final PasswordVo getReEnterPasswordVo() {
		return this.reEnterPasswordVo;
	}

	public final void setReEnterPasswordVo(@NotNull PasswordVo reEnterPasswordVo) {
		Intrinsics.checkNotNullParameter(reEnterPasswordVo, "<set-?>");
		this.reEnterPasswordVo = reEnterPasswordVo;
	}

	@Nullable
	public final String getReferenceToken() {
		return this.referenceToken;
	}

	public final void setReferenceToken(@Nullable String referenceToken) {
		this.referenceToken = referenceToken;
	}
}
