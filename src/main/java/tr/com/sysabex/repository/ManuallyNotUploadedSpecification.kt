/*
 * Builds a Realm query for SyncDbo records whose auto-sync flag and uploaded flag are both false.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

/**
 * Being an object, this one specification instance is shared by every caller.
 */
private object ManuallyNotUploadedSpecification : Specification<SyncDbo> {

    override fun createQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java).equalTo(SyncDbo.FIELD_IS_AUTO_SYNC_UPLOAD, false)
            .equalTo(SyncDbo.FIELD_IS_UPLOADED, false)
}
