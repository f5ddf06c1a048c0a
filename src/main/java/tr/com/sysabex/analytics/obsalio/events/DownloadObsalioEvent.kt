/*
 * Records a download as an analytics event with an optional content type and an optional count,
 * which Gson writes under the keys ea and ec and tags with code wgb. The TYPE constants are values
 * a caller can pass as type, but nothing here checks type against them. equals, hashCode and
 * toString are hand-written and use both properties.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class DownloadObsalioEvent(
        @SerializedName("ea")
        private val type: String?,
        @SerializedName("ec")
        private val count: Int?

) : ObsalioEvent() {

    companion object {
        private const val EVENT_CODE = "wgb"

        // TYPE
        const val TYPE_MUSIC = "Music"
        const val TYPE_VIDEO = "Video"
        const val TYPE_ALBUM = "Album"
        const val TYPE_DOCUMENT = "Document"
        const val TYPE_PHOTO = "Photo"

        /**
         * Keys shown by toString; they must match the SerializedName keys on the properties.
         */
        private const val SERIALIZED_NAME_TYPE = "ea"
        private const val SERIALIZED_NAME_COUNT = "ec"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadObsalioEvent) return false

        if (type != other.type) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // count is nullable, so a null count adds 0; type null with count 2 hashes to 31*0+2 = 2.
        result = 31 * result + count.hashCode()
        return result
    }


    override fun toString(): String {
        // Prints count before type with no trailing space, for example DownloadObsalioEvent(wgb),
        // count(ec}): 2, type(ea}): Video.
        val builder = StringBuilder(this.javaClass.simpleName).append('(')
                .append(eventCode()).append("), ")
                .append("count(").append(SERIALIZED_NAME_COUNT).append("}): ").append(count).append(", ")
                .append("type(").append(SERIALIZED_NAME_TYPE).append("}): ").append(type)

        return builder.toString()
    }
}
