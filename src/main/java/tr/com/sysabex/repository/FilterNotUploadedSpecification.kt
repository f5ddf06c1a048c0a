/*
 * Builds a Realm query for SyncDbo records whose hash is in a given array and which are already
 * flagged as uploaded.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

private class FilterNotUploadedSpecification(private val hashesArray: Array<String>) : Specification<SyncDbo> {

    /**
     * The conditions join with AND, so a record with a matching hash is still left out while its
     * uploaded flag is false.
     */
    override fun createQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java)
            .`in`(SyncDbo.FIELD_HASH, hashesArray)
            .equalTo(SyncDbo.FIELD_IS_UPLOADED, true)
}
