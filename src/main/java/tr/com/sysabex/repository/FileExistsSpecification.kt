/*
 * Builds a Realm query for sync records whose id field equals the given id, so an empty result
 * means no such file is stored.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

internal class FileExistsSpecification(
    private val id: String
) : Specification<SyncDbo> {
    override fun createQuery(realm: Realm): RealmQuery<SyncDbo> {
        return realm.where(SyncDbo::class.java).equalTo(SyncDbo.FIELD_ID, id)
    }
}
