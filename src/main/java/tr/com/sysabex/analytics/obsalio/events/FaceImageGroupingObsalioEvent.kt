package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * This event generates info regarding whether the user sets the face image grouping feature enabled or not.
 *
 * action (ea):  User input option
 */
data class FaceImageGroupingObsalioEvent(
    @SerializedName("ea") private var action: String?
) : ObsalioEvent() {
    /**
     * Returns the fixed code under which this event is reported.
     */
    override fun eventCode(): String = EVENT_CODE

    override fun toString(): String = "${this::class.java.simpleName}(${eventCode()}), action($SERIALIZED_NAME_ACTION}): $action"

    companion object {
        /**
         * Only these two values are defined for action, and the field itself accepts any string or
         * null.
         */
        const val ACTION_ON = "On"
        const val ACTION_OFF = "Off"

        private const val EVENT_CODE = "jxo"
        /**
         * This must stay equal to the SerializedName value on action so the logged key matches the
         * sent one.
         */
        private const val SERIALIZED_NAME_ACTION = "ea"
    }
}
