package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * The event is generated for a hide operation.
 *
 * status (ea): Success: Value is sent if the operation resulted in success. Failure: Value is sent if the operation resulted in failure.
 * type (eb): Type of the hide operation
 * count (ec): Count of items
 */
data class HideObsalioEvent(
    @SerializedName("ea") private var status: String?,
    @SerializedName("eb") private var type: String?,
    @SerializedName("ec") private var count: Int,
) : ObsalioEvent() {
    /**
     * Count is a non-null Int, so every hide event carries a number, and zero is allowed.
     */
    override fun eventCode(): String = EVENT_CODE

    /**
     * Any of these fields can be logged as the text null except count, which is always a number.
     */
    override fun toString(): String =
        "${this::class.java.simpleName}(${eventCode()}), status($SERIALIZED_NAME_STATUS}): $status type($SERIALIZED_NAME_TYPE}): $type count($SERIALIZED_NAME_COUNT}): $count "

    companion object {
        private const val EVENT_CODE = "tfe"

        private const val SERIALIZED_NAME_STATUS = "ea"
        private const val SERIALIZED_NAME_TYPE = "eb"
        private const val SERIALIZED_NAME_COUNT = "ec"

        /**
         * Status accepts any string, and these two constants are the values the class
         * documentation describes.
         */
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"
    }
}
