/*
 * Form state for an invite sheet that takes either an e-mail address or a phone number with a
 * country code. It keeps a bindable button-enabled flag in step with what was entered. Both text
 * fields share one listener that recomputes the flag whenever either changes. Changing the country
 * code clears the number, and switching mode clears both fields and recomputes.
 * getRecipientAddress picks the value to send using the same mode and country-code checks.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tr.com.sysabex.util.android.databinding.BindableString;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmailUtils;
import unnamed.HighlightTextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class InviteFamilyMemberBottomSheetVo extends BaseObservable {
    /**
     * The fixed indexes are phoneNumberCountryCode 0, isEmailSelected 1 and
     * isSendInvitationButtonEnabled 2. The getters and setters rely on this order.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(InviteFamilyMemberBottomSheetVo.class, "phoneNumberCountryCode", "getPhoneNumberCountryCode()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InviteFamilyMemberBottomSheetVo.class, "isEmailSelected", "isEmailSelected()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InviteFamilyMemberBottomSheetVo.class, "isSendInvitationButtonEnabled", "isSendInvitationButtonEnabled()Z", 0))};

    @NotNull
    private static final Companion Companion = new Companion(null);

    /**
     * Used as the hint only when HighlightTextKt.isTurkishPhoneNumber accepts the current country
     * code. Any other code gives an empty hint.
     */
    @NotNull
    private static final String PHONE_NUMBER_TURKEY_HINT = "5xxxxxxxxx";

    @NotNull
    private BindableString email;

    /**
     * The listener is kept in a field and given to both BindableStrings built in the constructor.
     */
    @NotNull
    private final BindableString.OnPropertyChangedListener emailAndPhoneNumberBindableListener;

    @NotNull
    private final BindableDelegate isEmailSelected$delegate;

    @NotNull
    private final BindableDelegate isSendInvitationButtonEnabled$delegate;

    @NotNull
    private final BindableDelegate phoneNumberCountryCode$delegate;

    @NotNull
    private BindableString phoneNumber;

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public InviteFamilyMemberBottomSheetVo() {
        BindableString.OnPropertyChangedListener listener = new BindableString.OnPropertyChangedListener() {
            @Override
            public void onPropertyChanged(int fieldId) {
                // Any field change in either string re-runs validation, whichever input mode is
                // active.
                updateSendButtonState();
            }
        };
        this.emailAndPhoneNumberBindableListener = listener;
        this.email = new BindableString(listener);
        // Changing the country code clears the entered phone number
        this.phoneNumberCountryCode$delegate = BindableDelegateKt.bindable("", 397, () -> {
            phoneNumber.set("");
            return Unit.INSTANCE;
        });
        this.phoneNumber = new BindableString(listener);
        // Switching between e-mail and phone input clears both fields
        this.isEmailSelected$delegate = BindableDelegateKt.bindable(Boolean.TRUE, 175, () -> {
            phoneNumber.set("");
            email.set("");
            updateSendButtonState();
            return Unit.INSTANCE;
        });
        // The button starts disabled until valid input arrives.
        this.isSendInvitationButtonEnabled$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 476);
    }

    private void updateSendButtonState() {
        // In e-mail mode the button is enabled only for non-empty text that passes
        // EmailUtils.isValidEmail. In phone mode it follows isPhoneNumberValid.
        setSendInvitationButtonEnabled(isEmailSelected() ? !this.email.isEmpty() && EmailUtils.isValidEmail(this.email.get()) : isPhoneNumberValid());
    }

    /**
     * Returns false for an empty number or an empty country code.
     */
    private final boolean isPhoneNumberValid() {
        if (this.phoneNumber.isEmpty()) {
            return false;
        }
        if (getPhoneNumberCountryCode().length() == 0) {
            return false;
        }
        // The code and the number are joined, so code C and number N become "CN". The result is
        // checked by the Turkish or the general validator, depending on
        // isTurkishPhoneNumber(code).
        String phoneNumber = getPhoneNumberCountryCode() + this.phoneNumber.get();
        return HighlightTextKt.isTurkishPhoneNumber(getPhoneNumberCountryCode()) ? EmailUtils.isValidTurkishPhoneNumber(phoneNumber) : EmailUtils.isValidPhoneNumber(phoneNumber);
    }

    @NotNull
    public final BindableString getEmail() {
        return this.email;
    }

    @Bindable
    @NotNull
    public final String getPhoneNumberCountryCode() {
        return (String) this.phoneNumberCountryCode$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The name in the annotation ties this value to the country-code property, so it is refreshed
     * with it. The limit is 10 digits for a Turkish code and 16 otherwise.
     */
    @Bindable("phoneNumberCountryCode")
    public final int getPhoneNumberMaxLength() {
        return HighlightTextKt.isTurkishPhoneNumber(getPhoneNumberCountryCode()) ? 10 : 16;
    }

    @NotNull
    public final BindableString getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Bound to the country-code property in the same way as the max length.
     */
    @Bindable("phoneNumberCountryCode")
    @NotNull
    public final String getPhoneNumberHint() {
        return HighlightTextKt.isTurkishPhoneNumber(getPhoneNumberCountryCode()) ? PHONE_NUMBER_TURKEY_HINT : "";
    }

    @Bindable
    public final boolean isEmailSelected() {
        return ((Boolean) this.isEmailSelected$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    @Bindable
    public final boolean isSendInvitationButtonEnabled() {
        return ((Boolean) this.isSendInvitationButtonEnabled$delegate.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    public final void setEmail(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.email = bindableString;
    }

    public final void setEmailSelected(boolean selected) {
        this.isEmailSelected$delegate.setValue(this, $$delegatedProperties[1], selected);
    }

    public final void setPhoneNumber(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.phoneNumber = bindableString;
    }

    public final void setPhoneNumberCountryCode(@NotNull String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
        this.phoneNumberCountryCode$delegate.setValue(this, $$delegatedProperties[0], countryCode);
    }

    public final void setSendInvitationButtonEnabled(boolean enabled) {
        this.isSendInvitationButtonEnabled$delegate.setValue(this, $$delegatedProperties[2], enabled);
    }

    /**
     * In e-mail mode this returns the e-mail text. A Turkish code returns the bare number without
     * its code, and any other code returns code plus number. The null checks throw if a
     * BindableString returns null.
     */
    @NotNull
    public final String getRecipientAddress() {
        if (isEmailSelected()) {
            String emailText = this.email.get();
            Intrinsics.checkNotNullExpressionValue(emailText, "get(...)");
            return emailText;
        }
        if (HighlightTextKt.isTurkishPhoneNumber(getPhoneNumberCountryCode())) {
            String phoneNumberText = this.phoneNumber.get();
            Intrinsics.checkNotNullExpressionValue(phoneNumberText, "get(...)");
            return phoneNumberText;
        }
        return getPhoneNumberCountryCode() + this.phoneNumber.get();
    }
}
