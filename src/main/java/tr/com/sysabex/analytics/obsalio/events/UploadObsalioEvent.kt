/*
 * Models one analytics event recording how a file was uploaded and what kind of file it was. Gson
 * writes the two values under keys ea and eb, and eventCode supplies the fixed code.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class UploadObsalioEvent(

    @SerializedName(SERIALIZED_NAME_UPLOAD_TYPE)
    private var uploadType: String?,

    @SerializedName(SERIALIZED_NAME_FILE_TYPE)
    private var fileType: String?
) : ObsalioEvent() {

    override fun eventCode(): String = EVENT_CODE

    override fun toString(): String =
        "${UploadObsalioEvent::class.java.simpleName}(${eventCode()}), uploadType($SERIALIZED_NAME_UPLOAD_TYPE}): $uploadType" +
            ", fileType($SERIALIZED_NAME_FILE_TYPE}): $fileType"

    companion object {

        /**
         * Intended values for uploadType. Nothing in the constructor rejects other strings or
         * null.
         */
        const val UPLOAD_TYPE_BACKGROUND = "Background" // Ög.: ea=Background
        const val UPLOAD_TYPE_AUTOSYNC = "Autosync" // Ög.: ea=Autosync
        const val UPLOAD_TYPE_MANUAL = "Manual" // Ög.: ea=Manual

        /**
         * Intended values for fileType, which is independent of uploadType, so any pairing can be
         * sent.
         */
        const val FILE_TYPE_PHOTO = "Photo" // Ög.: eb=Photo
        const val FILE_TYPE_VIDEO = "Video" // Ög.: eb=Video
        const val FILE_TYPE_MUSIC = "Music" // Ög.: eb=Music
        const val FILE_TYPE_DOCUMENT = "Document" // Ög.: eb=Document

        private const val EVENT_CODE = "znx"
        private const val SERIALIZED_NAME_UPLOAD_TYPE = "ea"
        private const val SERIALIZED_NAME_FILE_TYPE = "eb"
    }
}
