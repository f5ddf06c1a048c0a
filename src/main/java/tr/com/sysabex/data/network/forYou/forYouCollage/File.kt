package tr.com.sysabex.data.network.forYou.forYouCollage

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to the response key named in its SerializedName. Only uuid is required, so every other
 * field may arrive absent. isEmptyShow has no key and defaults to false, so it stays local state
 * that can change after parsing.
 */
data class File(
    @SerializedName("album")
    val album: List<Any?>?,
    @SerializedName("bytes")
    val bytes: Int?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("createdDate")
    val createdDate: Long?,
    @SerializedName("folder")
    val folder: Boolean?,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Long?,
    @SerializedName("metadata")
    val metadata: Metadata?,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tempDownloadURL")
    val tempDownloadURL: String?,
    @SerializedName("ugglaId")
    val ugglaId: String?,
    @SerializedName("uuid")
    val uuid: String,
    var isEmptyShow: Boolean = false
)
