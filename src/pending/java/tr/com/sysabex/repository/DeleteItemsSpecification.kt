package tr.com.sysabex.repository

import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

/**
 * Selects all rows whose id appears in syncDboItems.
 */
internal class DeleteItemsSpecification(private val syncDboItems: List<String>) : RealmSpecification<SyncDbo> {
    override fun toRealmQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java)
            .`in`(SyncDbo::id.name, syncDboItems.toTypedArray())
}
