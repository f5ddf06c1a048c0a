/*
 * Models one analytics event holding a status, a type and a non-null count, all written by Gson
 * under short keys from the companion object.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * This has the same shape and key strings as TrashObsalioEvent; only the event code differs.
 */
data class UnhideObsalioEvent(

    @SerializedName(SERIALIZED_NAME_STATUS)
    private var status: String?,

    @SerializedName(SERIALIZED_NAME_TYPE)
    private var type: String?,

    @SerializedName(SERIALIZED_NAME_COUNT)
    private var count: Int
) : ObsalioEvent() {

    override fun eventCode(): String = EVENT_CODE

    /**
     * Replaces the data-class toString to list the class name, the event code and each value
     * beside its wire key.
     */
    override fun toString(): String =
        "${UnhideObsalioEvent::class.java.simpleName}(${eventCode()}), status($SERIALIZED_NAME_STATUS}): $status" +
            " type($SERIALIZED_NAME_TYPE}): $type count($SERIALIZED_NAME_COUNT}): $count "

    companion object {

        const val STATUS_SUCCESS = "Success" // Ög.: ea=Success
        const val STATUS_FAILURE = "Failure" // Ög.: ea=Failure

        private const val EVENT_CODE = "eew"
        private const val SERIALIZED_NAME_STATUS = "ea"
        private const val SERIALIZED_NAME_TYPE = "eb"
        private const val SERIALIZED_NAME_COUNT = "ec"
    }
}
