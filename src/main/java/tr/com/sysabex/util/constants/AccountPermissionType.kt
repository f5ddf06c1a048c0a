/*
 * Account permission codes as strings; listAllTypes builds a new list of all three on each read.
 */
package tr.com.sysabex.util.constants

object AccountPermissionType {
    const val ETK = "ETK"
    const val MOBILE_PAYMENT = "MOBILE_PAYMENT"
    const val GLOBAL_PERMISSION = "GLOBAL_PERMISSION"

    val listAllTypes: List<String>
        get() {
            // GLOBAL_PERMISSION comes before MOBILE_PAYMENT here, unlike the declaration order.
            return listOf(ETK, GLOBAL_PERMISSION, MOBILE_PAYMENT)
        }
}
