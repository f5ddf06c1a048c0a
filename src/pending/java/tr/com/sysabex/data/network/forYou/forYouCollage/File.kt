package tr.com.sysabex.data.network.forYou.forYouCollage

import unnamed.EventKey

/**
 * Each field maps to the response key named in its EventKey. Only uuid is required, so every other
 * field may arrive absent. isEmptyShow has no key and defaults to false, so it stays local state
 * that can change after parsing.
 */
data class File(
    @EventKey("album")
    val album: List<Any?>?,
    @EventKey("bytes")
    val bytes: Int?,
    @EventKey("content_type")
    val contentType: String?,
    @EventKey("createdDate")
    val createdDate: Long?,
    @EventKey("folder")
    val folder: Boolean?,
    @EventKey("hash")
    val hash: String?,
    @EventKey("id")
    val id: Long?,
    @EventKey("lastModifiedDate")
    val lastModifiedDate: Long?,
    @EventKey("metadata")
    val metadata: Metadata?,
    @EventKey("name")
    val name: String? = null,
    @EventKey("status")
    val status: String?,
    @EventKey("tempDownloadURL")
    val tempDownloadURL: String?,
    @EventKey("ugglaId")
    val ugglaId: String?,
    @EventKey("uuid")
    val uuid: String,
    var isEmptyShow: Boolean = false
)
