/*
 * Builds a new FileInfoDbo from a selectable UI item by copying each field through the database
 * object's setters. The SimpleConverter base receives both classes, and convert reads no other
 * state, returning a fresh object on every call.
 */
package tr.com.sysabex.data.mapper.converter

import io.realm.RealmList
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.mapper.SimpleConverter
import tr.com.sysabex.data.ui.BaseSelectableItemVo

class BaseSelectableItemVoToFileInfoDboConverter :
    SimpleConverter<BaseSelectableItemVo, FileInfoDbo>(
        BaseSelectableItemVo::class.java,
        FileInfoDbo::class.java
    ) {

    override fun convert(value: BaseSelectableItemVo): FileInfoDbo {
        val fileInfoDbo = FileInfoDbo()
        fileInfoDbo.setId(value.getId())
        fileInfoDbo.setHash(value.getHash())
        fileInfoDbo.setContentType(value.getContentType())
        fileInfoDbo.setCreatedDate(value.getCreatedDate())
        fileInfoDbo.setDownloadURL(value.getDownloadUrl())
        // The duration is converted to Double before it is stored, so a value of 12 is stored as
        // 12.0.
        fileInfoDbo.setDuration(value.getDuration().toDouble())
        fileInfoDbo.setFavourite(value.isFavorite())
        // The item's length is what the database object keeps as its byte count.
        fileInfoDbo.setBytes(value.getLength())
        fileInfoDbo.setName(value.getName())
        fileInfoDbo.setUuid(value.getUuid())
        fileInfoDbo.setThumbnailSmall(value.getThumbnailSmall())
        fileInfoDbo.setThumbnailMedium(value.getThumbnailMedium())
        fileInfoDbo.setThumbnailLarge(value.getThumbnailLarge())
        fileInfoDbo.setVideoPreview(value.getVideoPreviewUrl())
        fileInfoDbo.setImageDateTime(value.getImageDateTime())
        fileInfoDbo.setLocal(value.isLocal())
        fileInfoDbo.setLocalFileId(value.getLocalFileId())

        // A null album collection yields an empty RealmList, so setAlbums is never passed null.
        val albums = RealmList<String>()
        value.getAlbums()?.let { albums.addAll(it) }
        fileInfoDbo.setAlbums(albums)
        fileInfoDbo.setOptionsAvailable(value.isOptionsAvailable())
        fileInfoDbo.setStory(value.isStory())
        fileInfoDbo.setHidden(value.isHidden())
        fileInfoDbo.setCacheVersion(value.getCacheVersion())
        fileInfoDbo.setProjectId(value.getProjectId())
        fileInfoDbo.setPermissions(value.getPermissions())
        return fileInfoDbo
    }
}
