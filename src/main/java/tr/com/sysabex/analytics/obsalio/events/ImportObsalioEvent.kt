package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * This event generates details on the channel where the user was importing media to and the status of this transfer process.
 *
 * channelType (ea):  Imported channel type: Facebook: Media was being imported from user's Facebook account, Instagram: Media was being imported from user's Instagram account, Dropbox: Media was being imported from user's Dropbox account
 * status (eb):  Success: Shows media importing is successfully performed, Failure: Shows user was unsuccessful at importing the media
 */
data class ImportObsalioEvent(
    @SerializedName("ea") private var channelType: String?,
    @SerializedName("eb") private var status: String?
) : ObsalioEvent() {
    /**
     * The two fields can be null independently, for example a channel with no status yet.
     */
    override fun eventCode(): String = EVENT_CODE

    override fun toString(): String = "${this::class.java.simpleName}(${eventCode()}), channelType($SERIALIZED_NAME_CHANNEL_TYPE}): $channelType, status($SERIALIZED_NAME_STATUS}): $status"

    companion object {
        /**
         * These strings are the values the reports receive, so their exact spelling and case have
         * to stay unchanged.
         */
        const val CHANNEL_TYPE_FACEBOOK = "Facebook"
        const val CHANNEL_TYPE_INSTAGRAM = "Instagram"
        const val CHANNEL_TYPE_DROPBOX = "Dropbox"

        /**
         * These match the status values of HideObsalioEvent but are separate constants, so both
         * classes must be changed together.
         */
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"

        private const val EVENT_CODE = "qfv"
        /**
         * Channel and status use the keys ea and eb in the same order as the constructor.
         */
        private const val SERIALIZED_NAME_CHANNEL_TYPE = "ea"
        private const val SERIALIZED_NAME_STATUS = "eb"
    }
}
