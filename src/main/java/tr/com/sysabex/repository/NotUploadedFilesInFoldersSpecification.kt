package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import tr.com.sysabex.data.database.SyncDbo

/**
 * Specification for selecting not uploaded, auto sync video files
 * that are not in the disabled folders
 *
 * @param disabledMediaFolderIds list of the disabled folder IDs
 */
internal class NotUploadedFilesInFoldersSpecification(
    private val disabledMediaFolderIds: List<String>
) : Specification<SyncDbo> {
    override fun createQuery(realm: Realm): RealmQuery<SyncDbo> {
        // contains matches anywhere in the mime type, not just at the start. The not() applies
        // only to the following oneOf, so rows whose folder is in the disabled list are dropped.
        return realm.where(SyncDbo::class.java)
            .equalTo(SyncDbo.FIELD_IS_AUTO_SYNC_UPLOAD, true)
            .equalTo(SyncDbo.FIELD_IS_UPLOADED, false)
            .contains(SyncDbo.FIELD_MIME_TYPE, "video/")
            .not()
            .oneOf(SyncDbo.FIELD_MEDIA_FOLDER_ID, disabledMediaFolderIds.toTypedArray())
    }
}
