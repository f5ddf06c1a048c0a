/*
 * Reports the result of a photo edit as an ObsalioEvent with a status under "ea" and a selection
 * under "eb". STATUS_SUCCESS and STATUS_FAILURE supply the status values, but the field accepts
 * any string or null.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class PhotoEditObsalioEvent @JvmOverloads constructor(

        @SerializedName("ea")
        private val status: String?, /* Success, Failure */

        @SerializedName("eb")
        private val selection: String?
) : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        // The text prints selection before status, the reverse of the constructor and key order.
        return PhotoEditObsalioEvent::class.java.simpleName +
                "(${eventCode()}), selection($SERIALIZED_NAME_SELECTION}): " + selection +
                "status($SERIALIZED_NAME_STATUS}): " + status
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoEditObsalioEvent) return false

        if (status != other.status) return false
        if (selection != other.selection) return false

        return true
    }

    override fun hashCode(): Int {
        // Status is the leading term: with status hashing to 1 and selection null, the result is
        // 31.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (selection?.hashCode() ?: 0)
        return result
    }

    companion object {
        private const val EVENT_CODE = "nsg"
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"

        private const val SERIALIZED_NAME_STATUS = "ea"
        private const val SERIALIZED_NAME_SELECTION = "eb"
    }
}
