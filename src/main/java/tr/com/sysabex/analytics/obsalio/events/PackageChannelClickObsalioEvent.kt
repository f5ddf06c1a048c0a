/*
 * Packs a package-channel click into an ObsalioEvent carrying a type and a package name, each
 * under a short JSON key set by its SerializedName annotation. eventCode hands the fixed code to
 * the superclass, while equals and hashCode compare only these two fields.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class PackageChannelClickObsalioEvent @JvmOverloads constructor(

        @SerializedName("ea")
        private val type: String?,

        @SerializedName("eb")
        private val packageName: String?
) : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return PackageChannelClickObsalioEvent::class.java.simpleName +
                "(${eventCode()}), type($SERIALIZED_NAME_TYPE}): " + type +
                ", packageName($SERIALIZED_NAME_PACKAGE_NAME}): " + packageName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageChannelClickObsalioEvent) return false

        if (type != other.type) return false
        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }

    companion object {
        private const val EVENT_CODE = "tvm"

        private const val SERIALIZED_NAME_TYPE = "ea"
        private const val SERIALIZED_NAME_PACKAGE_NAME = "eb"
    }
}
