/*
 * Builds a ProfileVo from account info. Most fields pass straight through into the positional
 * constructor. The birthday text is split into separate year, month and day strings.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.List;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.data.ui.ProfileVo;

import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;

public final class AccountInfoEntityToProfileVoConverter extends SimpleConverter<AccountInfoEntity, ProfileVo> {

    public AccountInfoEntityToProfileVoConverter() {

        super(AccountInfoEntity.class, ProfileVo.class);
    }

    @NotNull
    @Override
    public ProfileVo convert(@NotNull AccountInfoEntity value) {

        // When the birthday is null, all three parts stay null in the result.
        String day = null;
        String month = null;
        String year = null;
        if (value.getBirthdayValue() != null) {

            // The parts are read in year-month-day order, so "1990-04-17" gives year "1990", month
            // "04" and day "17". Text with fewer than three parts throws
            // IndexOutOfBoundsException, and any parts after the third are ignored.
            List<String> birthdayParts = StringsKt.split(value.getBirthdayValue(), new String[]{"-"}, false, 0);

            year = birthdayParts.get(0);
            month = birthdayParts.get(1);
            day = birthdayParts.get(2);
        }

        // Arguments are positional, so their order must match the ProfileVo constructor exactly.
        // The last two are the remaining-days value taken from two different getters.
        ProfileVo profileDetail = new ProfileVo(
                value.getNameValue(),
                value.getSurnameValue(),
                value.getEmailValue(),
                value.getPhoneNumberValue(),
                value.getCountryCodeValue(),
                year,
                month,
                day,
                value.getAddressValue(),
                value.getRecoveryEmailValue(),
                value.isOperatorAccountType(),
                value.hasSecurityQuestionInfoValue(),
                value.getSecurityQuestionIdValue(),
                value.isEmailVerifiedValue(),
                value.hasRecoveryMailInfoValue(),
                value.isRecoveryEmailVerifiedValue(),
                value.getRecoveryEmailVerificationRemainingDays(),
                value.getRecoveryEmailVerificationRemainingDaysValue()
        );

        return profileDetail;
    }
}
