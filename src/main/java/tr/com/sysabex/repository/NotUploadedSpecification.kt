/*
 * Builds a Realm query for image records that are set for auto-sync upload, not yet uploaded, and
 * stored in a media folder outside a given disabled list.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import tr.com.sysabex.data.database.SyncDbo

internal class NotUploadedSpecification(private val disabledMediaFolderIds: List<String>) :
    Specification<SyncDbo> {

    /**
     * All conditions join with AND, and "image/" is a substring match; with disabled ["f1"], a
     * pending image in folder "f2" is kept and one in "f1" is dropped.
     */
    override fun createQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java).equalTo(SyncDbo.FIELD_IS_AUTO_SYNC_UPLOAD, true)
            .equalTo(SyncDbo.FIELD_IS_UPLOADED, false)
            .contains(SyncDbo.FIELD_MIME_TYPE, "image/")
            // not() negates the following oneOf: folders outside the disabled list
            .not()
            .oneOf(SyncDbo.FIELD_MEDIA_FOLDER_ID, disabledMediaFolderIds.toTypedArray())
}
