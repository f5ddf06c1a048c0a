/*
 * Records a status as an analytics event with code ynu, holding one nullable status string that
 * Gson writes under key ea. STATUS_SUCCESS and STATUS_FAILURE are values a caller can pass, but
 * nothing here checks status against them. equals, hashCode and toString are hand-written and use
 * status alone.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class FPOtpObsalioEvent(
        @SerializedName("ea")
        private val status: String?

) : ObsalioEvent() {

    companion object {
        private const val EVENT_CODE = "ynu"

        // OPERATION STATUS
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"

        /**
         * Used only by toString and must match the SerializedName key on status.
         */
        private const val SERIALIZED_NAME_STATUS = "ea"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FPOtpObsalioEvent) return false

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }


    /**
     * Output looks like FPOtpObsalioEvent(ynu), status(ea}): Success, with no trailing space.
     */
    override fun toString(): String {
        val builder = StringBuilder(this.javaClass.simpleName).append('(')
                .append(eventCode()).append("), ")

                .append("status(").append(SERIALIZED_NAME_STATUS).append("}): ").append(status)

        return builder.toString()
    }
}
