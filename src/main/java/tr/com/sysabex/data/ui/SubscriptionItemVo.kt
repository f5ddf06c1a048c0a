package tr.com.sysabex.data.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.format.Formatter
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import tr.com.sysabex.akillidepo.BR
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.util.Constants
import tr.com.sysabex.util.Constants.AccountAuthorityRoles
import tr.com.sysabex.util.constants.SubscriptionTypes
import java.util.Date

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

    // ---- what a package row shows ----

    /** Whether the row shows the package's authorities (its "show more" part). */
    @get:Bindable
    var isExtendedState: Boolean = false
        private set

    fun changeExtendedState() {
        // The toggle has to come before the notify. The id follows the getter name
        // isExtendedState.
        isExtendedState = !isExtendedState
        notifyPropertyChanged(BR.extendedState)
    }

    /** A package of storage alone: neither the premium nor the standard+ role comes with it. */
    val isStoragePackage: Boolean
        get() = AccountAuthorityRoles.AUTH_PREMIUM_USER !in authorities && AccountAuthorityRoles.AUTH_MID_USER !in authorities

    /** A standard+ package: the mid role without the premium one. */
    val isStandardPlusSubscription: Boolean
        get() = AccountAuthorityRoles.AUTH_MID_USER in authorities && AccountAuthorityRoles.AUTH_PREMIUM_USER !in authorities

    fun getFeatureText(context: Context): String = context.getString(
        when {
            // The order matters. A package holding both roles skips the first two branches and
            // reads as premium.
            isStoragePackage -> R.string.subscription_feature_storage
            isStandardPlusSubscription -> R.string.subscription_feature_standard_plus
            else -> R.string.subscription_feature_premium
        }
    )

    fun getFeatureColor(context: Context): Int = ContextCompat.getColor(
        context,
        when {
            isStoragePackage -> R.color.subscription_storage
            isStandardPlusSubscription -> R.color.colorPrimary
            else -> R.color.colorAccent
        }
    )

    /**
     * This is kept identical to the feature color, so both follow the same three-way split.
     */
    fun getAuthorityRolesColor(context: Context): Int = getFeatureColor(context)

    /** One line per authority the package gives, by its readable name (the type itself when unknown). */
    fun getAuthorityRoles(context: Context, authorities: List<String>?): String =
        authorities.orEmpty().joinToString("\n") {
            when (it) {
                AccountAuthorityRoles.AUTH_PREMIUM_USER -> context.getString(R.string.subscription_authority_premium)
                AccountAuthorityRoles.AUTH_MID_USER -> context.getString(R.string.subscription_authority_standard_plus)
                AccountAuthorityRoles.AUTH_ORIGINAL_COPY -> context.getString(R.string.subscription_authority_original_copy)
                AccountAuthorityRoles.AUTH_DELETE_DUPLICATE -> context.getString(R.string.subscription_authority_delete_duplicate)
                AccountAuthorityRoles.AUTH_FACE_IMAGE_LOCATION -> context.getString(R.string.subscription_authority_face_image_location)
                else -> it
            }
        }

    /** "Show more" is offered only where there are authorities to show. */
    val isShowMoreButtonVisible: Boolean
        get() = authorities.isNotEmpty()

    /** The free package's price reads "Free"; any other its price. */
    fun getPriceText(context: Context): String =
        if (isFree) context.getString(R.string.subscription_price_free) else price.orEmpty()

    /** The currency and the period the price is for ("TRY / month"); nothing for the free package. */
    fun getCurrencyTextWithPeriod(context: Context): String = when {
        isFree -> ""
        isMonthlyPeriod -> context.getString(R.string.subscription_currency_per_month, currency.orEmpty())
        isYearlyPeriod -> context.getString(R.string.subscription_currency_per_year, currency.orEmpty())
        else -> currency.orEmpty()
    }

    /** The price with its currency and period, the price in bold. */
    fun getPackagePrice(context: Context): SpannableString {
        val priceText = getPriceText(context)
        val currencyText = getCurrencyTextWithPeriod(context)
        // The space is added only when currency text exists, so a free package reads just "Free".
        val text = SpannableString(if (currencyText.isEmpty()) priceText else "$priceText $currencyText")
        // Only the price part is bold. For example, in "12.99 TRY / month" the bold span is
        // "12.99".
        text.setSpan(StyleSpan(Typeface.BOLD), 0, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** Where the package is bought: the store, the operator's bill or Paycell; nothing for a free or promo one. */
    fun getStoreText(context: Context): String = when {
        // The first match wins, so the store check decides for a type that would fit several
        // branches.
        isGooglePlaySubscription -> context.getString(R.string.subscription_store_google_play)
        type == SubscriptionTypes.SUBSCRIPTION_TYPE_APPLE || type == SubscriptionTypes.SUBSCRIPTION_TYPE_FEATURE_APPLE ->
            context.getString(R.string.subscription_store_app_store)
        isPaycell -> context.getString(R.string.subscription_store_paycell)
        isSysabex -> context.getString(R.string.subscription_store_operator)
        // The operator-country flags and the lifecell type all show the operator text.
        isCyprus || isMoldovian || isBelarusian || isFrenchWestIndies || isJamaican || isAlbanian ||
            type == SubscriptionTypes.SUBSCRIPTION_TYPE_LIFECELL -> context.getString(R.string.subscription_store_operator)
        else -> ""
    }

    /** The store's mark beside an offer in the choose-package dialog. */
    fun getPurchaseTypeDrawable(context: Context): Drawable? = ContextCompat.getDrawable(
        context,
        when {
            isGooglePlaySubscription -> R.drawable.ic_premium_subscription_item_2
            isPaycell -> R.drawable.ic_premium_subscription_item
            else -> R.drawable.ic_premium_subscription_item_3
        }
    )

    /** An account's paid package shows where it was bought. */
    val isSubscriptionLabelVisible: Boolean
        get() = isActiveSubscription && !isFree

    /** A paid package of the account ends on its expiration (or grace period end) date, or renews on its renewal date. */
    fun getRenewalOrExpirationDateText(context: Context): String? {
        if (!isActiveSubscription || isFree) return null
        // The package "ends" in any end state, or when no renewal date is known. Otherwise it
        // renews on renewalDate.
        val ends = isWaitingDeactivation || isSuspended || isGracePeriodSubscription || isGracePeriodForPayCell || renewalDate <= 0
        // For an ending package, the grace period end takes priority when set. For example,
        // suspended with grace end 0 uses expirationDate.
        val date = if (!ends) renewalDate else if (gracePeriodEndDate > 0) gracePeriodEndDate else expirationDate
        // Null when the chosen date is unset, even if another date field is set.
        if (date <= 0) return null
        // The date is taken as milliseconds since the epoch and formatted in the device's date
        // style.
        val dateText = DateFormat.getDateFormat(context).format(Date(date))
        return context.getString(if (ends) R.string.subscription_expires_on else R.string.subscription_renews_on, dateText)
    }

    val isRenewalDateTextVisible: Boolean
        get() = isActiveSubscription && !isFree && (renewalDate > 0 || expirationDate > 0 || gracePeriodEndDate > 0)

    /** An offer is bought; a package of the account is cancelled. */
    fun getButtonText(context: Context): String =
        context.getString(if (isActiveSubscription) R.string.subscription_button_cancel else R.string.subscription_button_buy)

    fun getButtonBackground(context: Context, isOffer: Boolean): Drawable =
        ColorDrawable(ContextCompat.getColor(context, if (isOffer || !isActiveSubscription) R.color.colorAccent else R.color.white))

    fun getButtonTextColor(context: Context, isOffer: Boolean): Int =
        ContextCompat.getColor(context, if (isOffer || !isActiveSubscription) R.color.white else R.color.red)
}
