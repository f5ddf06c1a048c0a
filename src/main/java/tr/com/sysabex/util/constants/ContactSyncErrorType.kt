/*
 * Integer codes for contact sync failures: server-reported limit, token and value errors, plus
 * network, internal, permission and other errors.
 */
package tr.com.sysabex.util.constants

object ContactSyncErrorType {
    /**
     * -1 lies outside the 0 to 7 range of the specific errors.
     */
    const val UNKNOWN_ERROR = -1
    const val SERVER_ERROR_CONTACT_LIMIT_EXCEEDED = 0
    const val SERVER_ERROR_INVALID_TOKEN = 1
    const val SERVER_ERROR_INVALID_VALUE = 2
    const val SERVER_ERROR_TRANSACTION_LIMIT_EXCEEDED = 3
    const val NETWORK_ERROR = 4
    const val INTERNAL_ERROR = 5
    const val PERMISSION_DENIED = 6
    const val DEPO_ERROR = 7
}
