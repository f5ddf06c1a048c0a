/*
 * Models one analytics event with a single action value, which Gson writes under key ea. eventCode
 * returns the fixed code for this kind of event.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class TwoFactorAuthenticationObsalioEvent(

    @SerializedName(SERIALIZED_NAME_ACTION)
    private var action: String?
) : ObsalioEvent() {

    override fun eventCode(): String = EVENT_CODE

    override fun toString(): String =
        "${TwoFactorAuthenticationObsalioEvent::class.java.simpleName}(${eventCode()}), action($SERIALIZED_NAME_ACTION}): $action"

    companion object {
        /**
         * Intended values for action, though any other string is accepted as well.
         */
        const val ACTION_ON = "On" // Ög.: ea=On
        const val ACTION_OFF = "Off" // Ög.: ea=Off

        private const val EVENT_CODE = "cqh"
        private const val SERIALIZED_NAME_ACTION = "ea"
    }
}
