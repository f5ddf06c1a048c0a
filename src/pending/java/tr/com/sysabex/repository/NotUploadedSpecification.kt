package tr.com.sysabex.repository

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import tr.com.sysabex.data.database.SyncDbo

/**
 * Auto-sync images still waiting for upload, skipping folders the user disabled.
 */
internal class NotUploadedSpecification(private val disabledMediaFolderIds: List<String>) :
    RealmSpecification<SyncDbo> {

    override fun toRealmQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java).equalTo(SyncDbo::isAutoSyncUpload.name, true)
            .equalTo(SyncDbo::isUploaded.name, false)
            .contains(SyncDbo::mimeType.name, "image/")
            // not() negates the following oneOf: folders outside the disabled list
            .not()
            .oneOf(SyncDbo::mediaFolderId.name, disabledMediaFolderIds.toTypedArray())
}
