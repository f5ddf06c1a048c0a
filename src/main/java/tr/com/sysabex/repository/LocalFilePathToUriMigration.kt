package tr.com.sysabex.repository

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import io.realm.Realm
import io.realm.RealmResults
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.util.FileUtils

/**
 * Realm transaction that replaces local files' paths with content URIs
 * built from their media store ids and recalculates the files' ids.
 *
 * @param fileType integer type of the files to migrate (image / video)
 * @param uri base content URI the media store ids are appended to
 *
 */
internal class LocalFilePathToUriMigration(
    private val fileType: Int,
    private val uri: Uri
) : Realm.Transaction {
    /**
     * Rows with a media store id of zero or less are skipped, since they cannot be turned into a
     * content URI.
     */
    override fun execute(realm: Realm) {
        // prepare query to select all local files from db
        val query = realm
            .where(SyncDbo::class.java)
            .greaterThan(SyncDbo.FIELD_MEDIA_STORE_ID, 0L)
            // select images or videos depending on the file type
            .contains(
                SyncDbo.FIELD_MIME_TYPE,
                if (fileType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) "image/" else "video/"
            )

        val filesQueryResult: RealmResults<SyncDbo> = query.findAll()

        // The rows are copied out so they can be changed freely and written back after the
        // originals are deleted.
        val syncDboList: List<SyncDbo> = realm.copyFromRealm(filesQueryResult)

        syncDboList.forEach {
            it.path = ContentUris
                .withAppendedId(uri, it.mediaStoreId).toString()
            // The id depends on the path, so it has to be recalculated after the path changes. The
            // non-null assertions throw, and so cancel the transaction, if name or path is null.
            it.id = FileUtils
                .getUuid(it.name!!, it.path!!, it.contentLength)
        }

        // The old rows must be removed first. Their ids differ from the new ones, so an update
        // alone would leave duplicates.
        filesQueryResult.deleteAllFromRealm()
        realm.copyToRealmOrUpdate(syncDboList)
    }
}
