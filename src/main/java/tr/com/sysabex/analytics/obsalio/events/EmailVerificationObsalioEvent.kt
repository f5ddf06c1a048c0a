/*
 * Records an email verification step as an analytics event holding one nullable action string,
 * which Gson writes under key ea, with code axi from eventCode. The STATUS constants are public
 * values a caller may pass as action. equals, hashCode and toString are hand-written and use
 * action alone.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class EmailVerificationObsalioEvent(
        @SerializedName("ea")
        private val action: String?

) : ObsalioEvent() {

    companion object {
        private const val EVENT_CODE = "axi"

        // OPERATION STATUS
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"

        /**
         * Used only by toString and must match the SerializedName key on action.
         */
        private const val SERIALIZED_NAME_ACTION = "ea"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailVerificationObsalioEvent) return false

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // A null action hashes to 0, so two events with null action are equal and share a hash.
        return action.hashCode()
    }


    override fun toString(): String {
        val builder = StringBuilder(this.javaClass.simpleName).append('(')
                .append(eventCode()).append("), ")

                .append("action(").append(SERIALIZED_NAME_ACTION).append("}): ").append(action)

        return builder.toString()
    }
}
