package tr.com.sysabex.data.ui

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tr.com.sysabex.akillidepo.BR
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.util.android.databinding.BindableString
import java.util.Locale

/**
 * The subscriptions and storage screens' account state: who the user is, the packages on offer or
 * active, quota use and tier, the family share flags and the promo code being entered.
 */
class SubscriptionInfoVo : BaseObservable() {

    var userName: String? = null
    var surname: String? = null
    var email: String? = null
    var phoneNumber: String? = null

    var isUserHasReadOnlyStatus: Boolean = false

    val familyShareInfoVo = FamilyShareInfoVo()

    var subscriptions: List<SubscriptionItemVo>? = null

    /** Tier code as AccountModel.getAuthorityRoleType gives it: 0 premium, 1 mid, else standard. */
    var authorityRoleType: Int = 2

    @get:Bindable
    var totalBytes: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalBytes)
        }

    @get:Bindable
    var usedBytes: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.usedBytes)
        }

    @get:Bindable
    var errorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
        }

    /** The promo code field, two-way bound. */
    val promocode = BindableString()

    val promocodeValue: String?
        get() = promocode.get()

    /** The packages per quota, for one card per storage size. */
    val subscriptionsGroupedByQuota: Map<Long, List<SubscriptionItemVo>>
        get() = subscriptions.orEmpty().groupBy { it.quota }

    fun hasCyprusSubscription(): Boolean = subscriptions.orEmpty().any { it.isCyprus }

    /** A package of the Ukrainian operator (role "lifecell..."; Belarus's "life-" is another). */
    fun hasUkrainianSubscription(): Boolean =
        subscriptions.orEmpty().any { it.role?.lowercase(Locale.ENGLISH)?.startsWith("lifecell") == true }

    fun getRoleTitle(context: Context, type: Int): String =
        context.resources.getQuantityString(
            when (type) {
                0 -> R.plurals.premium_user
                1 -> R.plurals.middle_user
                else -> R.plurals.standard_user
            }, 1
        )

    /** Used share of the quota as "NN%", 0% while no quota is known. */
    fun getUsedPercent(context: Context, totalBytes: Long, usedBytes: Long): String {
        // Integer division truncates and the result is capped at 100. Used 1 of total 3 gives
        // "33%", used 150 of 100 gives "100%", and total 0 gives "0%".
        val percent = if (totalBytes > 0) minOf(100L, usedBytes * 100L / totalBytes) else 0L
        return "$percent%"
    }

    /** Whether the user runs a family share or belongs to one. */
    class FamilyShareInfoVo : BaseObservable() {
        var isFamilyAdmin: Boolean = false

        var isFamilyMember: Boolean = false
    }
}
