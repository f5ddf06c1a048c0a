/*
 * Copies account info field by field into a new SettingInfoVo. The avatar comes from the account
 * URL value and the user flag comes from the operator account type. Whether a recovery email
 * exists is derived from its text.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.data.ui.SettingInfoVo;

import org.jetbrains.annotations.NotNull;

public final class AccountInfoEntityToSettingInfoVoConverter extends SimpleConverter<AccountInfoEntity, SettingInfoVo> {

    public AccountInfoEntityToSettingInfoVoConverter() {

        super(AccountInfoEntity.class, SettingInfoVo.class);
    }

    @NotNull
    @Override
    public SettingInfoVo convert(@NotNull AccountInfoEntity value) {

        SettingInfoVo settingInfoVo = new SettingInfoVo();
        settingInfoVo.setName(value.getNameValue());
        settingInfoVo.setSurname(value.getSurnameValue());
        settingInfoVo.setEmail(value.getEmailValue());
        settingInfoVo.setPhoneNumber(value.getPhoneNumberValue());
        settingInfoVo.setAvatar(value.getUrlValue());
        settingInfoVo.setSysabexUser(value.isOperatorAccountType());
        settingInfoVo.setShowInvitation(value.isShowInvitationValue());
        settingInfoVo.setEmailVerified(value.isEmailVerifiedValue());
        settingInfoVo.setHasSecurityQuestionInfo(value.hasSecurityQuestionInfoValue());
        // The verified flag is copied on its own and is not checked against whether a recovery
        // email is actually present.
        settingInfoVo.setRecoveryEmailVerified(value.getRecoveryEmailVerifiedValue());
        CharSequence recoveryEmail = value.getRecoveryEmailValue();
        // True only for non-null, non-empty text, e.g. null or "" give false. A whitespace-only
        // value like " " counts as present.
        settingInfoVo.setHasRecoveryEmail(!(recoveryEmail == null || recoveryEmail.length() == 0));
        settingInfoVo.setRecoveryEmail(value.getRecoveryEmailValue());

        return settingInfoVo;
    }
}
