/*
 * Compile-time constants for Adjust tracking: one session partner key and value, plus event tokens
 * grouped as import sources, upload kinds, account actions and storage purchases. The purchase
 * tokens come in two parallel sets of five, one per purchase channel. Nothing here reads or
 * combines them. Because each member is a const val in the companion, every use is inlined at the
 * call site.
 */
package tr.com.sysabex.analytics.adjust

class AdjustAnalyticsConstants {
    companion object {
        /**
         * Paired by name with VALUE_ADJUST_SESSION_PARTNER; this class does not tie the two
         * together.
         */
        const val KEY_ADJUST_SESSION_PARTNER = "service"
        const val VALUE_ADJUST_SESSION_PARTNER = "Lifebox"

        const val EVENT_ADJUST_FACEBOOK_IMPORT = "ksr8cf"
        const val EVENT_ADJUST_INSTAGRAM_IMPORT = "k24tnx"
        const val EVENT_ADJUST_DROPBOX_IMPORT = "uw14al"

        const val EVENT_ADJUST_UPLOAD_PHOTO = "rgl13s"
        const val EVENT_ADJUST_UPLOAD_MUSIC = "bpc0x3"
        const val EVENT_ADJUST_UPLOAD_VIDEO = "dhxzz5"
        const val EVENT_ADJUST_UPLOAD_DOCUMENT = "10z7fm"
        const val EVENT_ADJUST_UPLOAD_FROM_CAMERA = "yaha24"
        const val EVENT_ADJUST_CONTACT_BACKUP = "hyqlnq"

        const val EVENT_ADJUST_FREE_UP_SPACE = "ush2yz"
        const val EVENT_ADJUST_CREATE_STORY = "mxpzd9"

        const val EVENT_ADJUST_SIGNUP = "4todrp"
        const val EVENT_ADJUST_LOGIN = "y0gtrx"
        const val EVENT_ADJUST_PASSCODE_SET = "qi5m0v"
        const val EVENT_ADJUST_TURN_ON_AUTOSYNC = "v563gr"

        /**
         * The five purchase tokens here mirror the five in the next group package for package, so
         * adding a package means adding a token to both groups.
         */
        const val EVENT_ADJUST_PURCHASE_500_GB_NONTURKCELL = "pxwjey"
        const val EVENT_ADJUST_PURCHASE_100_GB_NONTURKCELL = "qw96k7"
        const val EVENT_ADJUST_PURCHASE_50_GB_NONTURKCELL = "qwklva"
        const val EVENT_ADJUST_PURCHASE_PREMIUM_NONTURKCELL = "hjq1e1"
        const val EVENT_ADJUST_PURCHASE_25_TB_NONTURKCELL = "a93i20"

        const val EVENT_ADJUST_PURCHASE_500_GB_SYSABEX = "34dt2m"
        const val EVENT_ADJUST_PURCHASE_100_GB_SYSABEX = "pjo3j6"
        const val EVENT_ADJUST_PURCHASE_50_GB_SYSABEX = "1wa463"
        const val EVENT_ADJUST_PURCHASE_PREMIUM_SYSABEX = "egju99"
        const val EVENT_ADJUST_PRUCHASE_25_TB_SYSABEX = "6znd24"
    }
}
