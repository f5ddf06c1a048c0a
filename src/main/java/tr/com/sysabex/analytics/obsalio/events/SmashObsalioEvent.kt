/*
 * Models one analytics event that holds an action and lists of sticker and gif ids. Gson writes
 * each of these under the short key given in the companion object.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class SmashObsalioEvent(

    @SerializedName(SERIALIZED_NAME_ACTION)
    private var action: String?,

    @SerializedName(SERIALIZED_NAME_STICKER_ID)
    private var stickerId: Array<String>?,

    @SerializedName(SERIALIZED_NAME_GIF_ID)
    private var gifId: Array<String>?
) : ObsalioEvent() {

    override fun eventCode(): String = EVENT_CODE

    override fun toString(): String =
        "${SmashObsalioEvent::class.java.simpleName}(${eventCode()}), action($SERIALIZED_NAME_ACTION}): $action" +
            " stickerId($SERIALIZED_NAME_STICKER_ID}): $stickerId gifId($SERIALIZED_NAME_GIF_ID}): $gifId "

    companion object {
        /**
         * Values for the action argument. The constructor takes any string, so callers are not
         * held to these.
         */
        const val ACTION_CANCEL = "Cancel" // Ög.: ea=Cancel
        const val ACTION_SAVE = "Save" // Ög.: ea=Save

        private const val EVENT_CODE = "tal"
        private const val SERIALIZED_NAME_ACTION = "ea"
        private const val SERIALIZED_NAME_STICKER_ID = "ee"
        private const val SERIALIZED_NAME_GIF_ID = "eb"
    }
}
