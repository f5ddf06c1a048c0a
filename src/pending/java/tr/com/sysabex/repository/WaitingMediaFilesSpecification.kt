package tr.com.sysabex.repository

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import tr.com.sysabex.data.database.SyncDbo

/**
 * Specification for selecting auto sync not uploaded and not in disabled
 * folders video / photos
 *
 * @param contentTypePrefix mime-type contentTypePrefix (`image/` or `video/`) for image or video
 * @param disabledMediaFolders list of disabled folders
 *
 */
internal class WaitingMediaFilesSpecification(
    private val contentTypePrefix: String,
    private val disabledMediaFolders: List<String>
) : RealmSpecification<SyncDbo> {
    /**
     * Same filter as the video-only folder specification, but with a caller-supplied prefix. The
     * not() negates only the oneOf, so the disabled folders are excluded while the other
     * conditions still hold.
     */
    override fun toRealmQuery(realm: Realm): RealmQuery<SyncDbo> {
        return realm.where(SyncDbo::class.java)
            .equalTo(SyncDbo::isAutoSyncUpload.name, true)
            .contains(SyncDbo::mimeType.name, contentTypePrefix)
            .equalTo(SyncDbo::isUploaded.name, false)
            .not()
            .oneOf(SyncDbo::mediaFolderId.name, disabledMediaFolders.toTypedArray())
    }
}
