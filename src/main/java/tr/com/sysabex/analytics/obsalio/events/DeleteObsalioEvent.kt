/*
 * Records a trash operation as an analytics event with a nullable status, a nullable type and an
 * integer count, which Gson writes under the keys ea, eb and ec. eventCode returns the fixed code
 * trb. equals, hashCode and toString are written out by hand, so Kotlin uses them instead of the
 * data-class versions, and all three must be updated together when a property changes.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * Trash Operation
 */
data class DeleteObsalioEvent(

        @SerializedName("ea")
        private val status: String?,
        @SerializedName("eb")
        private val type: String?,
        @SerializedName("ec")
        private val count: Int

) : ObsalioEvent() {


    companion object {

        /**
         * Returned by eventCode and nowhere else, so this is the single place the class sets its
         * code.
         */
        private const val EVENT_CODE = "trb"

        // OPERATION STATUS
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"

        /**
         * These mirror the SerializedName keys on the properties and are used only by toString, so
         * both must change together.
         */
        private const val SERIALIZED_NAME_STATUS = "ea"
        private const val SERIALIZED_NAME_TYPE = "eb"
        private const val SERIALIZED_NAME_COUNT = "ec"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also rejects null, and because a data class is final, only another
        // DeleteObsalioEvent gets past it.
        if (other !is DeleteObsalioEvent) return false

        if (status != other.status) return false
        if (type != other.type) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable String gives 0 for null, so status null, type null and count 3
        // hash to 31*(31*0+0)+3 = 3.
        var result = status.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }


    /**
     * Output looks like "DeleteObsalioEvent(trb), status(ea}): Success type(eb}): null count(ec}):
     * 3 " with a trailing space.
     */
    override fun toString(): String {
        val builder = StringBuilder(this.javaClass.simpleName).append('(')
                .append(eventCode()).append("), ")

                .append("status(").append(SERIALIZED_NAME_STATUS).append("}): ").append(status).append(" ")
                .append("type(").append(SERIALIZED_NAME_TYPE).append("}): ").append(type).append(" ")
                .append("count(").append(SERIALIZED_NAME_COUNT).append("}): ").append(count).append(" ")

        return builder.toString()
    }
}
