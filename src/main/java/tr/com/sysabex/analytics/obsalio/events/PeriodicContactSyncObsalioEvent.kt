/*
 * Reports a change to the periodic contact sync setting as an ObsalioEvent: an action under "ea"
 * and an optional frequency type under "eb". The companion's ACTION_ and TYPE_ constants give the
 * string values callers can pass, though the constructor accepts any string or null.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class PeriodicContactSyncObsalioEvent(

        @SerializedName("ea")
        private val action: String?, /* On, Off */

        @SerializedName("eb")
        private val type: String? = null  /* Daily, Weekly, Monthly => Optional */
) : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return PeriodicContactSyncObsalioEvent::class.java.simpleName +
                "(${eventCode()})" +
                "action($SERIALIZED_NAME_ACTION}): " + action +
                " type($SERIALIZED_NAME_TYPE}): " + type + " "
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodicContactSyncObsalioEvent) return false

        if (action != other.action) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // When type is left null, as the default allows, it counts as 0 here.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    companion object {
        private const val EVENT_CODE = "dak"

        const val ACTION_ON = "On"
        const val ACTION_OFF = "Off"

        const val TYPE_DAILY = "Daily"
        const val TYPE_WEEKLY = "Weekly"
        const val TYPE_MONTHLY = "Monthly"

        private const val SERIALIZED_NAME_ACTION = "ea"
        private const val SERIALIZED_NAME_TYPE = "eb"
    }
}
