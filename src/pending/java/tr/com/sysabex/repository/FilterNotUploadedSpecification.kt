package tr.com.sysabex.repository

import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

/**
 * Selects rows already marked uploaded whose hash is in hashesArray.
 */
private class FilterNotUploadedSpecification(private val hashesArray: Array<String>) : RealmSpecification<SyncDbo> {

    override fun toRealmQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java)
            .`in`(SyncDbo::hash.name, hashesArray)
            .equalTo(SyncDbo::isUploaded.name, true)
}
