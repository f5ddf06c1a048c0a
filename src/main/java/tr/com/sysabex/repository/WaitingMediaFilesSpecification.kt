package tr.com.sysabex.repository

import unnamed.Specification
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
) : Specification<SyncDbo> {
    /**
     * Same filter as the video-only folder specification, but with a caller-supplied prefix. The
     * not() negates only the oneOf, so the disabled folders are excluded while the other
     * conditions still hold.
     */
    override fun createQuery(realm: Realm): RealmQuery<SyncDbo> {
        return realm.where(SyncDbo::class.java)
            .equalTo(SyncDbo.FIELD_IS_AUTO_SYNC_UPLOAD, true)
            .contains(SyncDbo.FIELD_MIME_TYPE, contentTypePrefix)
            .equalTo(SyncDbo.FIELD_IS_UPLOADED, false)
            .not()
            .oneOf(SyncDbo.FIELD_MEDIA_FOLDER_ID, disabledMediaFolders.toTypedArray())
    }
}
