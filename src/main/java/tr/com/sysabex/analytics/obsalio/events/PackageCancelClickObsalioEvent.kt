package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * Each field's short key is given by its SerializedName annotation and repeated in the
 * SERIALIZED_NAME constants, so a rename must change both.
 */
data class PackageCancelClickObsalioEvent @JvmOverloads constructor(

        @SerializedName("eb")
        private val type: String?,

        @SerializedName("ea")
        private val packageName: String?

) : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return PackageCancelClickObsalioEvent::class.java.simpleName +
                "(${eventCode()}), type($SERIALIZED_NAME_TYPE}): " + type +
                "packageName($SERIALIZED_NAME_PACKAGE_NAME}): " + packageName
    }

    /**
     * Two events are equal when both type and packageName match, nulls included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageCancelClickObsalioEvent) return false

        if (type != other.type) return false
        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so an event with both fields null hashes to 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * The event code ties this class to its event on the Obsalio side, so it must stay unique
         * and unchanged.
         */
        private const val EVENT_CODE = "iwj"

        private const val SERIALIZED_NAME_TYPE = "eb"
        private const val SERIALIZED_NAME_PACKAGE_NAME = "ea"
    }
}
