package tr.com.sysabex.repository

import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

internal class NotUploadedShortItemsSpecification(
    private val mimeTypeSuffix: String
) : RealmSpecification<SyncDbo> {
    /**
     * The match uses contains, so the value may appear anywhere in the mime type; an empty value
     * matches every row.
     */
    override fun toRealmQuery(realm: Realm): RealmQuery<SyncDbo> {
        return realm.where(SyncDbo::class.java)
            .equalTo(SyncDbo::isAutoSyncUpload.name, true)
            .equalTo(SyncDbo::isUploaded.name, false)
            .contains(SyncDbo::mimeType.name, mimeTypeSuffix)
    }
}
