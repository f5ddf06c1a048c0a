package tr.com.sysabex.analytics.obsalio.events

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

/**
 * Event reported to Obsalio with event code "ddj" and one status field.
 */
data class AddToAlbumObsalioEvent constructor(
    // 1- Status: Success / Failure
    @SerializedName(SERIALIZED_NAME_STATUS)
    private var status: String?
): ObsalioEvent() {
    /**
     * Callers should pass STATUS_SUCCESS or STATUS_FAILURE as status.
     */
    companion object {
        // Event Code
        private const val EVENT_CODE = "ddj"

        // 1- Status
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"

        // Serialized Name
        private const val SERIALIZED_NAME_STATUS = "ea"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return "${AddToAlbumObsalioEvent::class.java.simpleName}(${eventCode()})" +
                "status(ea}): $status "
    }
}
