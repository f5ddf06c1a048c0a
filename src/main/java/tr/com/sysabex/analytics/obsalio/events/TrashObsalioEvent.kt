/*
 * Models one analytics event reporting a status, a type and a count, which Gson writes under the
 * companion's short keys. eventCode returns the fixed code for this kind of event.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class TrashObsalioEvent(

    @SerializedName(SERIALIZED_NAME_STATUS)
    private var status: String?,

    @SerializedName(SERIALIZED_NAME_TYPE)
    private var type: String?,

    @SerializedName(SERIALIZED_NAME_COUNT)
    private var count: Int
) : ObsalioEvent() {

    override fun eventCode(): String = EVENT_CODE

    override fun toString(): String =
        "${TrashObsalioEvent::class.java.simpleName}(${eventCode()}), status($SERIALIZED_NAME_STATUS}): $status" +
            " type($SERIALIZED_NAME_TYPE}): $type count($SERIALIZED_NAME_COUNT}): $count "

    companion object {
        /**
         * Values meant for status, which goes out under the same key ea that SmashObsalioEvent
         * uses for its action.
         */
        const val STATUS_SUCCESS = "Success" // Ög.: ea=Success
        const val STATUS_FAILURE = "Failure" // Ög.: ea=Failure

        private const val EVENT_CODE = "wtp"
        private const val SERIALIZED_NAME_STATUS = "ea"
        private const val SERIALIZED_NAME_TYPE = "eb"
        private const val SERIALIZED_NAME_COUNT = "ec"
    }
}
