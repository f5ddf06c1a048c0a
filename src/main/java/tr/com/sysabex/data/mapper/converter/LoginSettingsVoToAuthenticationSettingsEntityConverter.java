/*
 * Builds an AuthenticationSettingsEntity from the three login toggles of a LoginSettingsVo:
 * passcode, auto login and two-factor authentication.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AuthenticationSettingsEntity;
import tr.com.sysabex.data.ui.LoginSettingsVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSettingsVoToAuthenticationSettingsEntityConverter extends SimpleConverter<LoginSettingsVo, AuthenticationSettingsEntity> {
    public LoginSettingsVoToAuthenticationSettingsEntityConverter() {
        super(LoginSettingsVo.class, AuthenticationSettingsEntity.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public AuthenticationSettingsEntity convert(@NotNull LoginSettingsVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The flags are passed by position, so this order (passcode, auto login, two-factor) must
        // match the constructor's parameters, or two settings would silently swap.
        return new AuthenticationSettingsEntity(value.isPasscodeEnabled(), value.isAutoLoginEnabled(), value.isTwoFactorAuthEnabled());
    }
}
