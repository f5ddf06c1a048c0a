/*
 * Observable view object for one subscription offer, filled through its mutable fields and read by
 * data binding through the bindable currency and price. The text helpers turn the period,
 * featureType and price into localized strings, and the predicates sort the offer by its payment
 * feature.
 */
package tr.com.sysabex.data.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tr.com.sysabex.util.android.databinding.bindable

class PremiumSubscriptionItemVo : BaseObservable() {

	var inAppPurchaseId: String? = null
	var featureType: String? = null
	var packageName: String? = null
	var packageDescription: String? = null

	// Data binding id 216
	@get:Bindable
	var currency by bindable("$", 216)

	// Data binding id 291
	@get:Bindable
	var price by bindable("0.0", 291)

	var originalPrice = 0.0
	/**
	 * The getter turns null into an empty string, so reads of period never return null.
	 */
	var period: String? = null
		get() = field ?: ""
	var role: String? = null
	var sysabexOfferId: String? = null
	var cancelTextStringKey: String? = null
	var paycellOfferId: Long? = null

	/**
	 * Both "P1M" and "MONTH" map to one string, and any other value is returned unchanged.
	 */
	fun getPeriodText(context: Context): String =
		when (period) {
			"P1M", "MONTH" -> context.getString(2131821429) // R.string.month_period
			else -> period!!
		}

	/**
	 * Both Paycell feature types share one string, and a null or unknown type gives an empty
	 * string.
	 */
	fun getStoreText(context: Context): String =
		when (featureType ?: "") {
			"FEATURE_GOOGLE" -> context.getString(2131821522) // R.string.payment_type_google_play
			"FEATURE_APPLE" -> context.getString(2131820631) // R.string.app_store
			"FEATURE_ALL_ACCESS_PAYCELL" -> context.getString(2131821523) // R.string.payment_type_paycell
			"FEATURE_SLCM" -> context.getString(2131821524) // R.string.payment_type_slcm
			"FEATURE_SLCM_PAYCELL" -> context.getString(2131821523) // R.string.payment_type_paycell
			else -> ""
		}

	/**
	 * An empty price counts as free. Otherwise the price must parse as a double, so "0.0" is free
	 * and a non-numeric string throws NumberFormatException.
	 */
	fun isFree() = price.isEmpty() || (price.toDouble() <= 0)

	/**
	 * The free label appears only when action is 2 and this item's own price is free. Otherwise
	 * the price and currency parameters, not the bindable fields, fill the format.
	 */
	fun getCurrencyForMonth(action: Int, context: Context, price: String, currency: String) =
		if (action == 2 && isFree()) {
			context.getString(2131820671) // R.string.btn_free_package
		} else {
			context.getString(
				2131821578,
				price, currency, getPeriodText(context)
			)
		}

	// Badge drawable resource per payment feature
	fun getPurchaseTypeDrawable(context: Context): Drawable? =
		when (featureType) {
			"FEATURE_GOOGLE" ->
				ContextCompat.getDrawable(context, 2131231316)
			"FEATURE_ALL_ACCESS_PAYCELL" ->
				ContextCompat.getDrawable(context, 2131231315)
			"FEATURE_SLCM" ->
				ContextCompat.getDrawable(context, 2131231317)
			"FEATURE_SLCM_PAYCELL" ->
				ContextCompat.getDrawable(context, 2131231315)
			else ->
				ContextCompat.getDrawable(context, 2131231317)
		}

	/**
	 * Joins the user name and purchase id with an underscore, so "u1" and "p9" give "u1_p9", and a
	 * null id is written as "null".
	 */
	fun getDeveloperPayload(userName: String) = "%s_%s".format(userName, inAppPurchaseId)

	/**
	 * The match ignores case, and a null featureType gives false.
	 */
	fun isGooglePackage() =
		featureType.equals("FEATURE_GOOGLE", true)

	/**
	 * Unlike the other two checks, this one matches exactly and is case-sensitive.
	 */
	fun isPaycellPackage() =
		featureType == "FEATURE_ALL_ACCESS_PAYCELL" ||
				featureType == "FEATURE_SLCM_PAYCELL"

	fun isSysabexFeature() =
		featureType.equals("FEATURE_SLCM", true)
}
