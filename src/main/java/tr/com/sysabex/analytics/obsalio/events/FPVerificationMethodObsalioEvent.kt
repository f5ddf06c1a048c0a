package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * The event is generated to record the selected verification method.
 *
 * type (ea): Type of verification
 */
data class FPVerificationMethodObsalioEvent(
    @SerializedName("ea") private var type: String?,
) : ObsalioEvent() {
    /**
     * The event code is the key the analytics service files this event under, so changing it
     * splits the reports into two event types.
     */
    override fun eventCode(): String = EVENT_CODE

    override fun toString(): String = "${this::class.java.simpleName}(${eventCode()}), status($SERIALIZED_NAME_TYPE}): $type"

    companion object {
        private const val EVENT_CODE = "cac"
        /**
         * This must match the SerializedName value on type, since both name the same serialized
         * field.
         */
        private const val SERIALIZED_NAME_TYPE = "ea"
    }
}
