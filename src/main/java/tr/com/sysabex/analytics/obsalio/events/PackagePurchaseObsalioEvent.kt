/*
 * Describes a package purchase outcome as an ObsalioEvent with status, type and package name
 * fields, written under the keys "eb", "ee" and "ea". equals checks all three, and hashCode folds
 * them with the 31 multiplier, so events holding the same three values compare equal and hash
 * alike.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class PackagePurchaseObsalioEvent @JvmOverloads constructor(
        @SerializedName("eb")
        private val status: String?, /* Success, Failure */

        @SerializedName("ee")
        private val type: String?,

        @SerializedName("ea")
        private val packageName: String?
) : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return PackagePurchaseObsalioEvent::class.java.simpleName +
                "(${eventCode()}), status($SERIALIZED_NAME_STATUS}): " + status +
                "type($SERIALIZED_NAME_TYPE}): " + type +
                "packageName($SERIALIZED_NAME_PACKAGE_NAME}): " + packageName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackagePurchaseObsalioEvent) return false

        if (status != other.status) return false
        if (type != other.type) return false
        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        // With all three fields null each term is 0 and the result is 0; a non-null status alone
        // gives its own hash times 961, since it is multiplied by 31 twice.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }

    companion object {
        private const val EVENT_CODE = "zfz"
        const val STATUS_FAILURE = "Failure"
        const val STATUS_SUCCESS = "Success"

        private const val SERIALIZED_NAME_STATUS = "eb"
        private const val SERIALIZED_NAME_TYPE = "ee"
        private const val SERIALIZED_NAME_PACKAGE_NAME = "ea"
    }
}
