package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * These events report the auto sync settings set for the first time.
 *
 * syncSetting (ee): ON/ OFF
 * photos (ea): NEVER / WIFI / WIFI_LTE
 * videos (eb): NEVER / WIFI / WIFI_LTE
 */
data class FirstAutosyncObsalioEvent(
    @SerializedName("ee") private var syncSetting: String?,
    @SerializedName("ea") private var photos: String?,
    @SerializedName("eb") private var videos: String?,
) : ObsalioEvent() {
    override fun eventCode(): String = EVENT_CODE

    /**
     * The output lists the fields in the order syncSetting, photos, videos, while their keys run
     * ee, ea, eb.
     */
    override fun toString(): String =
        "${this::class.java.simpleName}(${eventCode()}), syncSetting($SERIALIZED_NAME_SYNC_SETTING): $syncSetting, photos($SERIALIZED_NAME_PHOTOS): $photos, videos($SERIALIZED_NAME_VIDEOS): $videos"

    companion object {
        /**
         * This value is meant for syncSetting only, and photos and videos take the SYNC_STATE
         * values instead.
         */
        const val SYNC_SETTING_ON = "On"
        const val SYNC_SETTING_OFF = "Off"

        /**
         * Photos and videos share these three states, so both fields accept the same set of
         * values.
         */
        const val SYNC_STATE_NEVER = "Never"
        const val SYNC_STATE_WIFI = "Wifi"
        const val SYNC_STATE_WIFI_LTE = "Wifi_LTE"

        private const val EVENT_CODE = "ekh"
        /**
         * The key ee is out of order with ea and eb, and renumbering it would change the
         * serialized field.
         */
        private const val SERIALIZED_NAME_SYNC_SETTING = "ee"
        private const val SERIALIZED_NAME_PHOTOS = "ea"
        private const val SERIALIZED_NAME_VIDEOS = "eb"
    }
}
