/*
 * Builds a Realm query that selects every SyncDbo whose media store id appears in a given list,
 * used as a Specification.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import tr.com.sysabex.data.database.SyncDbo

internal class DeleteByMediaStoreIdSpecification(private val ids: List<Long>) : Specification<SyncDbo> {
    /**
     * oneOf matches any listed id, and toTypedArray makes a new array each time the query is
     * built.
     */
    override fun createQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java)
            .oneOf(SyncDbo.FIELD_MEDIA_STORE_ID, ids.toTypedArray())
}
