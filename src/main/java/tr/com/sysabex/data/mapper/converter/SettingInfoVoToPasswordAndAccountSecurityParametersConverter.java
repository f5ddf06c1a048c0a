/*
 * Collects the account's email, recovery-email and phone details, plus the security-question flag,
 * from a SettingInfoVo into a PasswordAndAccountSecurityParameters built through its constructor.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.PasswordAndAccountSecurityParameters;
import tr.com.sysabex.data.ui.SettingInfoVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SettingInfoVoToPasswordAndAccountSecurityParametersConverter extends SimpleConverter<SettingInfoVo, PasswordAndAccountSecurityParameters> {
    public SettingInfoVoToPasswordAndAccountSecurityParametersConverter() {
        super(SettingInfoVo.class, PasswordAndAccountSecurityParameters.class);
    }

    @Override
    @NotNull
    public PasswordAndAccountSecurityParameters convert(@NotNull SettingInfoVo value) {
        Intrinsics.checkNotNullParameter(value, "value");

        String email = value.getEmail();
        // Email and phone number are required, and either being null throws before the result is
        // built. The recovery email may stay null.
        Intrinsics.checkNotNull(email);
        boolean emailVerified = value.getEmailVerified();
        String recoveryEmail = value.getRecoveryEmail();
        boolean isRecoveryEmailVerified = value.getRecoveryEmailVerified();
        boolean hasRecoveryEmailAddress = value.getHasRecoveryEmail();
        String phoneNumber = value.getPhoneNumber();
        Intrinsics.checkNotNull(phoneNumber);
        // Arguments are positional, so their order must match the constructor's parameter order:
        // email, its verified flag, recovery email, its verified flag, has-recovery flag, phone,
        // then the security-question flag.
        return new PasswordAndAccountSecurityParameters(email, emailVerified, recoveryEmail, isRecoveryEmailVerified, hasRecoveryEmailAddress, phoneNumber, value.getHasSecurityQuestionInfo());
    }
}
