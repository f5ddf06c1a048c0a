package tr.com.sysabex.repository

import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

/**
 * Auto-sync rows with a real MediaStore id whose mime type contains mimeTypeSuffix.
 */
private class MediaStoreIdsSpecification(private val mimeTypeSuffix: String) : RealmSpecification<SyncDbo> {
    override fun toRealmQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java)
            .equalTo(SyncDbo::isAutoSyncUpload.name, true)
            .greaterThan(SyncDbo::mediaStoreId.name, 0L)
            .contains(SyncDbo::mimeType.name, mimeTypeSuffix)
}
