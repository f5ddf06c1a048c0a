package tr.com.sysabex.repository

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import tr.com.sysabex.data.database.SyncDbo

/**
 * Selects rows whose mediaStoreId is any of ids.
 */
internal class DeleteByMediaStoreIdSpecification(private val ids: List<Long>) : RealmSpecification<SyncDbo> {
    override fun toRealmQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java)
            .oneOf(SyncDbo::mediaStoreId.name, ids.toTypedArray())
}
