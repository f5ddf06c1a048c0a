/*
 * Gson model of the file object inside AffiliateOrderDetail, with each property bound to its
 * SerializedName key, such as contentType to content_type.
 */
package tr.com.sysabex.data.network

import com.google.gson.annotations.SerializedName

/**
 * Gson sets properties by reflection, so a key absent from the JSON can leave a non-null type
 * holding null, and album elements arrive as untyped maps, strings or numbers.
 */
data class FileInfo(
    @SerializedName(value = "album") val album: List<Any>,
    @SerializedName(value = "bytes") val bytes: Int,
    @SerializedName(value = "content_type") val contentType: String,
    @SerializedName(value = "createdDate") val createdDate: Long,
    @SerializedName(value = "folder") val folder: Boolean,
    @SerializedName(value = "hash") val hash: String,
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "lastModifiedDate") val lastModifiedDate: Long,
    @SerializedName(value = "location") val location: Location,
    @SerializedName(value = "metadata") val metadata: Metadata,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "status") val status: String,
    @SerializedName(value = "tempDownloadURL") val tempDownloadURL: String,
    @SerializedName(value = "ugglaId") val ugglaId: String,
    @SerializedName(value = "uploaderDeviceType") val uploaderDeviceType: String,
    @SerializedName(value = "uuid") val uuid: String
)
