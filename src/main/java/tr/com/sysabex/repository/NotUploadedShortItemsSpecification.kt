/*
 * Builds a Realm query for auto sync records that are not yet uploaded and whose mime type
 * contains the given text.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

internal class NotUploadedShortItemsSpecification(
    private val mimeTypeSuffix: String
) : Specification<SyncDbo> {
    override fun createQuery(realm: Realm): RealmQuery<SyncDbo> {
        // The conditions chain with an implicit AND, and contains matches the text anywhere in the
        // mime type.
        return realm.where(SyncDbo::class.java)
            .equalTo(SyncDbo.FIELD_IS_AUTO_SYNC_UPLOAD, true)
            .equalTo(SyncDbo.FIELD_IS_UPLOADED, false)
            .contains(SyncDbo.FIELD_MIME_TYPE, mimeTypeSuffix)
    }
}
