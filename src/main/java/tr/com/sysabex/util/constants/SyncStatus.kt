/*
 * Three string constants for a sync network setting, each equal to its own name.
 */
package tr.com.sysabex.util.constants

object SyncStatus {

    const val NEVER = "NEVER"
    const val OVER_WIFI = "OVER_WIFI"
    const val OVER_WIFI_AND_MOBILE = "OVER_WIFI_AND_MOBILE"
}
