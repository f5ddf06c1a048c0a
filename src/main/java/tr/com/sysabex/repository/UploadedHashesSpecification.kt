package tr.com.sysabex.repository

import unnamed.Specification
import io.realm.Realm
import io.realm.RealmQuery
import tr.com.sysabex.data.database.SyncDbo

/**
 * Specification for selecting hashes of the uploaded video / photos
 *
 * @param mimeTypeSuffix mime-type prefix (`image/` or `video/`) for image or video
 *
 */
internal class UploadedHashesSpecification(
    private val mimeTypeSuffix: String
) : Specification<SyncDbo> {
    /**
     * Selects every uploaded row whose mime type contains the value, whatever its auto sync flag
     * or folder.
     */
    override fun createQuery(realm: Realm): RealmQuery<SyncDbo> {
        return realm.where(SyncDbo::class.java)
            .equalTo(SyncDbo.FIELD_IS_UPLOADED, true)
            .contains(SyncDbo.FIELD_MIME_TYPE, mimeTypeSuffix)
    }
}
