package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

/**
 * Specification to select not uploaded files with the same
 * hash and path from the database
 *
 * @param hash file hash in the database
 * @param path file path in the database
 *
 */
internal class NotUploadedFileSameHashAndPathSpecification(
    private val hash: String,
    private val path: String
) : Specification<SyncDbo> {
    /**
     * Hash and path must both match, so a copy of the same content at another path is not
     * selected.
     */
    override fun createQuery(realm: Realm): RealmQuery<SyncDbo> {
        return realm.where(SyncDbo::class.java)
            .equalTo(SyncDbo.FIELD_HASH, hash)
            .and()
            .equalTo(SyncDbo.FIELD_PATH, path)
            .and()
            .equalTo(SyncDbo.FIELD_IS_UPLOADED, false)
    }
}
