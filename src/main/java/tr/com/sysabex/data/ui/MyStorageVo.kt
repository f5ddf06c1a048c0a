package tr.com.sysabex.data.ui

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tr.com.sysabex.akillidepo.BR
import tr.com.sysabex.util.annotations.AuthorityRoleTypeDef

/**
 * The storage usage screen: the account's subscriptions (with their quotas) and its role, whose
 * title the screen shows. The role starts as a standard user (2), as in SubscriptionInfoVo.
 */
class MyStorageVo : BaseObservable() {

    var subscriptionInfoVo: SubscriptionInfoVo? = null

    @get:Bindable
    @AuthorityRoleTypeDef
    var authorityRoleType: Int = 2
        set(value) {
            field = value
            notifyPropertyChanged(BR.authorityRoleType)
        }

    fun getRoleTitle(context: Context, @AuthorityRoleTypeDef type: Int): String =
        SubscriptionInfoVo().getRoleTitle(context, type)
}
