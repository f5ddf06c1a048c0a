/*
 * Describes one permission-check result as an Obsalio event with code "eug", sent with a status
 * under key "eb" and a permission category under key "ea". The raw Android permission name comes
 * in through the constructor and is reduced once, at construction, to one of four categories. The
 * name itself carries @Expose(serialize = false), so it is left out of the JSON only where Gson is
 * set to honor @Expose. isGranted and isGalleryPermission read the stored values back for callers.
 */
package tr.com.sysabex.analytics.obsalio.events

import android.Manifest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

data class AppPermissionObsalioEvent constructor(
    @Expose(serialize = false)
    private val permissionName: String,
    // 1- Status: Granted / NotGranted
    @SerializedName(SERIALIZED_NAME_STATUS)
    private val status: String?
): ObsalioEvent() {
    companion object {
        // Event Code
        private const val EVENT_CODE = "eug"

        // 1- Permission Status
        const val STATUS_GRANTED = "Granted"
        const val STATUS_NOT_GRANTED = "NotGranted"

        // Type of Permissions
        private const val TYPE_PERMISSION_CONTACT = "Contact"
        private const val TYPE_PERMISSION_LOCATION = "Location"
        private const val TYPE_PERMISSION_GALLERY = "Gallery"
        private const val TYPE_PERMISSION_CAMERA = "Camera"

        // Serialized Name
        private const val SERIALIZED_NAME_TYPE = "ea"
        private const val SERIALIZED_NAME_STATUS = "eb"
    }

    // It is dynamically assigned below using permissionName's value.
    @SerializedName(SERIALIZED_NAME_TYPE)
    var type: String?
        private set

    init {
        // For example, READ_MEDIA_IMAGES gives "Gallery", so isGalleryPermission() returns true; a
        // permission not listed here, such as RECORD_AUDIO, leaves type null, and Gson's default
        // settings omit null fields from the JSON.
        type = when (permissionName) {
            // Contact
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            -> TYPE_PERMISSION_CONTACT

            // Location
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            -> TYPE_PERMISSION_LOCATION

            // Gallery
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            -> TYPE_PERMISSION_GALLERY

            // Camera
            Manifest.permission.CAMERA,
            -> TYPE_PERMISSION_CAMERA

            else -> null
        }
    }

    /**
     * Exact, case-sensitive match against "Granted", so both a null status and "NotGranted" give
     * false.
     */
    fun isGranted() = status == STATUS_GRANTED
    fun isGalleryPermission(): Boolean = type == TYPE_PERMISSION_GALLERY

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun toString(): String {
        return "${AppPermissionObsalioEvent::class.java.simpleName}(${eventCode()}), " +
                "status(eb}): $status " +
                "type(ea}): $type"
    }
}
