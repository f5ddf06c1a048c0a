package tr.com.sysabex.data.ui

import android.content.Context
import android.text.format.Formatter
import tr.com.sysabex.util.Constants
import tr.com.sysabex.util.constants.SubscriptionTypes

/**
 * One package of the account as the subscription screens and analytics show it, filled from a
 * SubscriptionEntity (an active package) or a FeaturePackEntity (an offer) by their converters.
 */
class SubscriptionItemVo : BaseSubscriptionItemVo(2) {
    var id: Long = 0
    var name: String? = null
    var displayName: String? = null
    var type: String? = null
    var role: String? = null
    var period: String? = null
    var originalPrice: Double = 0.0
    var price: String? = null
    var currency: String? = null
    var quota: Long = 0
    var isFree: Boolean = false
    var isMonthlyPeriod: Boolean = false
    var isYearlyPeriod: Boolean = false
    var hasGiftCodeCampaign: Boolean = false
    var giftPromoCampaignName: String? = null
    var isActiveSubscription: Boolean = false
    var isGracePeriodSubscription: Boolean = false
    var isGracePeriodForPayCell: Boolean = false
    var isSuspended: Boolean = false
    var isWaitingDeactivation: Boolean = false
    var gracePeriodEndDate: Long = 0
    var renewalDate: Long = 0
    var expirationDate: Long = 0
    var sardisOfferId: Long = 0
    var offerId: Long = 0
    var paycellOfferId: Long? = null
    var inAppPurchaseId: String? = null
    var adjustId: String? = null
    var hasAttachedFeature: Boolean = false
    var isFeaturePackage: Boolean = false
    var isRecommended: Boolean = false
    var highlighted: Boolean = false
    var isPromocodePackage: Boolean = false
    var cancelTextStringKey: String? = null
    var authorities: List<String> = emptyList()

    // The operator a package was bought through, read from its role or type.
    var isCyprus: Boolean = false
    var isMoldovian: Boolean = false
    var isBelarusian: Boolean = false
    var isFrenchWestIndies: Boolean = false
    var isJamaican: Boolean = false
    var isAlbanian: Boolean = false

    /** The package name with only its letters and digits (e.g. "50GB"), as analytics and the cancel dialog name it. */
    val nameWithoutSpecialSymbols: String
        get() = name.orEmpty().replace(Regex("[^\\p{L}\\p{Nd}]"), "")

    /** The store's text for an offer sold through Google Play, set once its details are read. */
    var description: String? = null

    // How an offer is bought, read from its type: the store, the operator's bill, or Paycell.
    val isGooglePlaySubscription: Boolean
        get() = type == SubscriptionTypes.SUBSCRIPTION_TYPE_GOOGLE || type == SubscriptionTypes.SUBSCRIPTION_TYPE_FEATURE_GOOGLE

    val isSysabex: Boolean
        get() = type == SubscriptionTypes.SUBSCRIPTION_TYPE_SLCM || type == SubscriptionTypes.SUBSCRIPTION_TYPE_FEATURE_SLCM

    val isPaycell: Boolean
        get() = type == SubscriptionTypes.SUBSCRIPTION_TYPE_PAYCELL_SLCM ||
            type == SubscriptionTypes.SUBSCRIPTION_TYPE_PAYCELL_ALL_ACCESS ||
            type == SubscriptionTypes.SUBSCRIPTION_TYPE_FEATURE_ALL_ACCESS_PAYCELL ||
            type == SubscriptionTypes.SUBSCRIPTION_TYPE_FEATURE_SLCM_PAYCELL

    /** The currency code the purchase events of the ad and Facebook channels take; lira when the offer names none. */
    val currencyForAnalytics: String
        get() = currency?.takeIf { it.isNotEmpty() } ?: Constants.CURRENCY_TURKISH

    /** The name the purchase screens show for the package: its display name, else its quota. */
    fun getPackageName(context: Context): String? = displayName ?: Formatter.formatShortFileSize(context, quota)

    /** The developer payload of a Google Play purchase, as PremiumSubscriptionItemVo builds it. */
    fun getDeveloperPayload(userName: String) = "%s_%s".format(userName, inAppPurchaseId)
}
