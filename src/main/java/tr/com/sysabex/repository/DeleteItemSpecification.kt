/*
 * Builds a Realm query that selects the SyncDbo records whose id field equals one given string,
 * used as a Specification.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

private class DeleteItemSpecification(private val id: String) : Specification<SyncDbo> {
    override fun createQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java)
            .equalTo(SyncDbo.FIELD_ID, id)
}
