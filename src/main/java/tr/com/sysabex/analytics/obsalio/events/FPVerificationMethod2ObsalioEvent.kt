/*
 * Records a single nullable type string as an analytics event with code htv, which Gson writes
 * under key ea. The class has no constants for allowed values, so callers choose the string.
 * equals, hashCode and toString are hand-written and use type alone, and a null type hashes to 0.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class FPVerificationMethod2ObsalioEvent(
        @SerializedName("ea")
        private val type: String?

) : ObsalioEvent() {

    companion object {
        private const val EVENT_CODE = "htv"

        /**
         * Used only by toString and must match the SerializedName key on type.
         */
        private const val SERIALIZED_NAME_TYPE = "ea"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FPVerificationMethod2ObsalioEvent) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }


    /**
     * Prints type under the label status, for example FPVerificationMethod2ObsalioEvent(htv),
     * status(ea}): null for a null type.
     */
    override fun toString(): String {
        val builder = StringBuilder(this.javaClass.simpleName).append('(')
                .append(eventCode()).append("), ")

                .append("status(").append(SERIALIZED_NAME_TYPE).append("}): ").append(type)

        return builder.toString()
    }
}
