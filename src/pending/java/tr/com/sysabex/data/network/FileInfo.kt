package tr.com.sysabex.data.network

import unnamed.EventKey

/**
 * Every field is non-null with no default, so a value must be supplied for each one to build an
 * instance.
 */
data class FileInfo(
    @EventKey(value = "album") val album: List<Any>,
    @EventKey(value = "bytes") val bytes: Int,
    @EventKey(value = "content_type") val contentType: String,
    @EventKey(value = "createdDate") val createdDate: Long,
    @EventKey(value = "folder") val folder: Boolean,
    @EventKey(value = "hash") val hash: String,
    @EventKey(value = "id") val id: Int,
    @EventKey(value = "lastModifiedDate") val lastModifiedDate: Long,
    @EventKey(value = "location") val location: Location,
    @EventKey(value = "metadata") val metadata: Metadata,
    @EventKey(value = "name") val name: String,
    @EventKey(value = "status") val status: String,
    @EventKey(value = "tempDownloadURL") val tempDownloadURL: String,
    @EventKey(value = "ugglaId") val ugglaId: String,
    @EventKey(value = "uploaderDeviceType") val uploaderDeviceType: String,
    @EventKey(value = "uuid") val uuid: String
)
