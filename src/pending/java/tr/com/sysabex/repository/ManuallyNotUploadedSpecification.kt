package tr.com.sysabex.repository

import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

/**
 * Rows added manually (not via auto sync) that have not been uploaded yet.
 */
private object ManuallyNotUploadedSpecification : RealmSpecification<SyncDbo> {

    override fun toRealmQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java).equalTo(SyncDbo::isAutoSyncUpload.name, false)
            .equalTo(SyncDbo::isUploaded.name, false)
}
