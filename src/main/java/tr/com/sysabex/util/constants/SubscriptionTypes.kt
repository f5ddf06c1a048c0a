/*
 * Collects the subscription type codes as string constants in a companion object, so callers read
 * them as SubscriptionTypes.SUBSCRIPTION_TYPE_X without creating an instance. Because each is a
 * const val, its value is inlined wherever it is used and it can serve as a when branch label or
 * an annotation argument. Matching on these types is by exact string equality, so a mistyped or
 * differently cased string never matches.
 */
package tr.com.sysabex.util.constants

class SubscriptionTypes {

    companion object {
        const val SUBSCRIPTION_TYPE_FREE_OF_CHARGE: String = "FREE_OF_CHARGE"
        const val SUBSCRIPTION_TYPE_PROMO: String = "PROMO"
        const val SUBSCRIPTION_TYPE_SLCM: String = "SLCM"
        const val SUBSCRIPTION_TYPE_FEATURE_SLCM: String = "FEATURE_SLCM"
        const val SUBSCRIPTION_TYPE_PAYCELL_SLCM: String = "PAYCELL_SLCM"
        const val SUBSCRIPTION_TYPE_KKTCELL: String = "KKTCELL"
        const val SUBSCRIPTION_TYPE_LIFE: String = "LIFE"
        const val SUBSCRIPTION_TYPE_LIFECELL: String = "LIFECELL"
        const val SUBSCRIPTION_TYPE_DIGICELL_FWI: String = "DIGICELL_FWI"
        const val SUBSCRIPTION_TYPE_DIGICELL_JAMAICA: String = "DIGICELL_JAMAICA"
        /**
         * Unlike the other entries, this value is not the constant name without its prefix: it has
         * no underscore, so the value is ALBTELECOM.
         */
        const val SUBSCRIPTION_TYPE_ALB_TELECOM: String = "ALBTELECOM"
        const val SUBSCRIPTION_TYPE_MOLDCELL: String = "MOLDCELL"
        const val SUBSCRIPTION_TYPE_FEATURE_ALL_ACCESS: String = "FEATURE_ALL_ACCESS"
        const val SUBSCRIPTION_TYPE_PAYCELL_ALL_ACCESS: String = "PAYCELL_ALL_ACCESS"
        const val SUBSCRIPTION_TYPE_FEATURE_ALL_ACCESS_PAYCELL: String = "FEATURE_ALL_ACCESS_PAYCELL"
        const val SUBSCRIPTION_TYPE_FEATURE_APPLE: String = "FEATURE_APPLE"
        const val SUBSCRIPTION_TYPE_FEATURE_SLCM_PAYCELL: String = "FEATURE_SLCM_PAYCELL"
        const val SUBSCRIPTION_TYPE_APPLE: String = "APPLE"
        const val SUBSCRIPTION_TYPE_GOOGLE: String = "GOOGLE"
        const val SUBSCRIPTION_TYPE_FEATURE_GOOGLE: String = "FEATURE_GOOGLE"
    }
}
