/*
 * String quota states: not over quota, or over quota for freemium or premium.
 */
package tr.com.sysabex.util.constants

object OverQuotaStatus {
	const val NON_OVER_QUOTA = "NON_OVER_QUOTA"
	const val OVER_QUOTA_FREEMIUM = "OVER_QUOTA_FREEMIUM"
	const val OVER_QUOTA_PREMIUM = "OVER_QUOTA_PREMIUM"
}
