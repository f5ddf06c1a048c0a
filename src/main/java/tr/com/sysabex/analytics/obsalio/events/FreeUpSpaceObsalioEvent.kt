package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * The event is generated for a free up space operation.
 *
 * count (ec): Count of items
 */
data class FreeUpSpaceObsalioEvent(
    @SerializedName("ec") private var count: Int?,
) : ObsalioEvent() {
    /**
     * Count is nullable here, unlike in HideObsalioEvent, so an event with no count can still be
     * built.
     */
    override fun eventCode(): String = EVENT_CODE

    override fun toString(): String = "${this::class.java.simpleName}(${eventCode()}), count(${SERIALIZED_NAME_COUNT}}): $count"

    companion object {
        private const val EVENT_CODE = "kxj"
        /**
         * This must match the SerializedName value on count, which names the serialized key.
         */
        private const val SERIALIZED_NAME_COUNT = "ec"
    }
}
