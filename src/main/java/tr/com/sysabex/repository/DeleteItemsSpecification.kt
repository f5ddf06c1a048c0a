/*
 * Builds a Realm query that selects every SyncDbo whose id appears in a given list of id strings.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

internal class DeleteItemsSpecification(private val syncDboItems: List<String>) : Specification<SyncDbo> {
    /**
     * The `in` operator takes an array, so the list is turned into a new array on each createQuery
     * call.
     */
    override fun createQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java)
            .`in`(SyncDbo.FIELD_ID, syncDboItems.toTypedArray())
}
