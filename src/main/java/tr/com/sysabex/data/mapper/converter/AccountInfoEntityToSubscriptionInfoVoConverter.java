/*
 * Fills a new SubscriptionInfoVo with the account holder's names, email, phone, family-share roles
 * and read-only status.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.data.ui.SubscriptionInfoVo;

import org.jetbrains.annotations.NotNull;

public final class AccountInfoEntityToSubscriptionInfoVoConverter extends SimpleConverter<AccountInfoEntity, SubscriptionInfoVo> {

    public AccountInfoEntityToSubscriptionInfoVoConverter() {

        super(AccountInfoEntity.class, SubscriptionInfoVo.class);
    }

    @NotNull
    @Override
    public SubscriptionInfoVo convert(@NotNull AccountInfoEntity value) {
        SubscriptionInfoVo subscriptionInfoVo = new SubscriptionInfoVo();
        subscriptionInfoVo.setUserName(value.getNameValue());
        subscriptionInfoVo.setSurname(value.getSurnameValue());
        subscriptionInfoVo.setEmail(value.getEmailValue());
        subscriptionInfoVo.setPhoneNumber(value.getPhoneNumberValue());
        // The family flags are written into the nested object returned by getFamilyShareInfoVo, so
        // that getter must return a non-null instance or these calls throw NullPointerException.
        subscriptionInfoVo.getFamilyShareInfoVo().setFamilyAdmin(value.isFamilyAdminValue());
        subscriptionInfoVo.getFamilyShareInfoVo().setFamilyMember(value.isFamilyMemberValue());
        subscriptionInfoVo.setUserHasReadOnlyStatus(value.isStatusReadOnly());
        return subscriptionInfoVo;
    }
}
