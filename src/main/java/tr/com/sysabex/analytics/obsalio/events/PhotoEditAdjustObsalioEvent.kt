/*
 * Captures a photo-edit adjustment as an ObsalioEvent with selection, filter type and action,
 * stored under "ea", "eb" and "ee". None of them is restricted to a set of values here, and all
 * three may be null. equals and hashCode both use every field, so they stay consistent.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class PhotoEditAdjustObsalioEvent @JvmOverloads constructor(

        @SerializedName("ea")
        private val selection: String?,

        @SerializedName("eb")
        private val filterType: String?,

        @SerializedName("ee")
        private val action: String?

) : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return PhotoEditAdjustObsalioEvent::class.java.simpleName +
                "(${eventCode()}), selection($SERIALIZED_NAME_SELECTION}): " + selection +
                "filterType($SERIALIZED_NAME_FILTER_TYPE}): " + filterType +
                "action($SERIALIZED_NAME_ACTION}): " + action
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoEditAdjustObsalioEvent) return false

        if (selection != other.selection) return false
        if (filterType != other.filterType) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold as ((selection × 31) + filterType) × 31 + action on their hashes, with nulls
        // counting as 0; with only action set to a string whose hash is 5, the result is 5.
        var result = selection?.hashCode() ?: 0
        result = 31 * result + (filterType?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    companion object {
        private const val EVENT_CODE = "mov"

        private const val SERIALIZED_NAME_SELECTION = "ea"
        private const val SERIALIZED_NAME_FILTER_TYPE = "eb"
        private const val SERIALIZED_NAME_ACTION = "ee"
    }
}
