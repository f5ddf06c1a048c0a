/*
 * Builds a Realm query for auto-sync SyncDbo records that have a positive media store id and whose
 * MIME type contains a given text.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

private class MediaStoreIdsSpecification(private val mimeTypeSuffix: String) : Specification<SyncDbo> {
    /**
     * greaterThan 0 drops records without a positive id, and contains is a substring match, so the
     * text may match anywhere in the MIME type.
     */
    override fun createQuery(it: Realm): RealmQuery<SyncDbo> =
        it.where(SyncDbo::class.java)
            .equalTo(SyncDbo.FIELD_IS_AUTO_SYNC_UPLOAD, true)
            .greaterThan(SyncDbo.FIELD_MEDIA_STORE_ID, 0L)
            .contains(SyncDbo.FIELD_MIME_TYPE, mimeTypeSuffix)
}
