package tr.com.sysabex.repository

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
) : RealmSpecification<SyncDbo> {
    /**
     * Selects every uploaded row whose mime type contains the value, whatever its auto sync flag
     * or folder.
     */
    override fun toRealmQuery(realm: Realm): RealmQuery<SyncDbo> {
        return realm.where(SyncDbo::class.java)
            .equalTo(SyncDbo::isUploaded.name, true)
            .contains(SyncDbo::mimeType.name, mimeTypeSuffix)
    }
}
