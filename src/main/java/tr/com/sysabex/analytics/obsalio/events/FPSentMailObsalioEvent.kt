package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class FPSentMailObsalioEvent(
        @SerializedName("ea")
        private val mailType: String?

) : ObsalioEvent() {

    /**
     * This event code sets it apart from FPSentMail2ObsalioEvent, which has the same shape.
     */
    companion object {
        private const val EVENT_CODE = "nxb"

        /**
         * Used only by toString and must match the SerializedName key on mailType.
         */
        private const val SERIALIZED_NAME_TYPE = "ea"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FPSentMailObsalioEvent) return false

        if (mailType != other.mailType) return false

        return true
    }

    /**
     * A null mailType hashes to 0, which matches equals treating two null values as equal.
     */
    override fun hashCode(): Int {
        return mailType.hashCode()
    }


    /**
     * mailType is printed under the label "status".
     */
    override fun toString(): String {
        val builder = StringBuilder(this.javaClass.simpleName).append('(')
                .append(eventCode()).append("), ")

                .append("status(").append(SERIALIZED_NAME_TYPE).append("}): ").append(mailType)

        return builder.toString()
    }
}
