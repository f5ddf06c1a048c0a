/*
 * Reports the auto-sync configuration as an Obsalio event with code "tkp": the on/off setting goes
 * under key "ea" and the network conditions for photos and videos under "eb" and "ee". The
 * constants list the expected values, but the fields take any string or null, so callers must pass
 * these constants for consistent reporting.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

data class AutosyncObsalioEvent constructor(
        // 1- Autosync Setting: On / Off
        @SerializedName(SERIALIZED_NAME_SYNC_SETTING)
        private var autoSyncSetting: String?,

        // 2- Photos: Wifi_LTE / Wifi / Never
        @SerializedName(SERIALIZED_NAME_PHOTOS)
        private var photos: String?,

        // 3- Videos: Wifi_LTE / Wifi / Never
        @SerializedName(SERIALIZED_NAME_VIDEOS)
        private var videos: String?): ObsalioEvent() {

    companion object {
        // Event Code
        private const val EVENT_CODE = "tkp"

        // 1- Autosync Setting
        const val SYNC_SETTING_ON = "On"
        const val SYNC_SETTING_OFF = "Off"

        // 2-, 3- Autosync State
        const val SYNC_STATE_WIFI_LTE = "Wifi_LTE"
        const val SYNC_STATE_WIFI = "Wifi"
        const val SYNC_STATE_NEVER = "Never"

        // Serialized Name
        private const val SERIALIZED_NAME_SYNC_SETTING = "ea"
        /**
         * These JSON keys are what gets sent; the key labels in toString are written by hand and
         * must be changed together with these.
         */
        private const val SERIALIZED_NAME_PHOTOS = "eb"
        private const val SERIALIZED_NAME_VIDEOS = "ee"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return "${AutosyncObsalioEvent::class.java.simpleName}(${eventCode()}), " +
                "autosyncSetting(ea): $autoSyncSetting, " +
                "photos(eb): $photos, " +
                "videos(ee): $videos"
    }
}
