/*
 * Logs a photo-edit filter use as an ObsalioEvent with a filter type under "ea" and an action
 * under "eb". The code returned by eventCode is fixed for the class, and equality covers only the
 * two fields.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class PhotoEditFilterObsalioEvent @JvmOverloads constructor(

        @SerializedName("ea")
        private val filterType: String?,

        @SerializedName("eb")
        private val action: String?
) : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return PhotoEditFilterObsalioEvent::class.java.simpleName +
                "(${eventCode()}), filterType($SERIALIZED_NAME_FILTER_TYPE}): " + filterType +
                "action($SERIALIZED_NAME_ACTION}): " + action
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoEditFilterObsalioEvent) return false

        if (filterType != other.filterType) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filterType?.hashCode() ?: 0
        // With filterType hashing to 2 and action null, the result is 31 × 2 + 0 = 62; with both
        // fields null it is 0.
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    companion object {
        private const val EVENT_CODE = "cdw"

        private const val SERIALIZED_NAME_FILTER_TYPE = "ea"
        private const val SERIALIZED_NAME_ACTION = "eb"
    }
}
