/*
 * Copies an account entity's name, surname, email and phone number into a new subscription view
 * object, handing both classes to the SimpleConverter base constructor.
 */
package tr.com.sysabex.data.mapper.converter

import tr.com.sysabex.data.mapper.SimpleConverter
import tr.com.sysabex.data.network.AccountInfoEntity
import tr.com.sysabex.data.ui.SubscriptionInfoVo

class AccountInfoEntityToSubscriptionVoConverter :
    SimpleConverter<AccountInfoEntity, SubscriptionInfoVo>(
        AccountInfoEntity::class.java,
        SubscriptionInfoVo::class.java
    ) {
    override fun convert(value: AccountInfoEntity): SubscriptionInfoVo {
        // Fields of SubscriptionInfoVo not set here keep the values its no-argument constructor
        // gives them.
        return SubscriptionInfoVo().apply {
            userName = value.getName()
            surname = value.getSurname()
            email = value.getEmailValue()
            phoneNumber = value.getPhoneNumberValue()
        }
    }
}
