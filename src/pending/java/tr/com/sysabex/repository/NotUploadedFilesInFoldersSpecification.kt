package tr.com.sysabex.repository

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
) : RealmSpecification<SyncDbo> {
    override fun toRealmQuery(realm: Realm): RealmQuery<SyncDbo> {
        // contains matches anywhere in the mime type, not just at the start. The not() applies
        // only to the following oneOf, so rows whose folder is in the disabled list are dropped.
        return realm.where(SyncDbo::class.java)
            .equalTo(SyncDbo::isAutoSyncUpload.name, true)
            .equalTo(SyncDbo::isUploaded.name, false)
            .contains(SyncDbo::mimeType.name, "video/")
            .not()
            .oneOf(SyncDbo::mediaFolderId.name, disabledMediaFolderIds.toTypedArray())
    }
}
