package tr.com.sysabex.repository

import io.realm.Realm
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.network.FileInfoEntity

/**
 * Realm transaction that fills media folder and media store data
 * of the files inside db from the matching local files.
 *
 * @param allLocalFiles list of all local files
 */
internal class LocalFilesDataMigration(
    private val allLocalFiles: List<FileInfoEntity>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // select all files in db
        val mDbResult = realm.where(SyncDbo::class.java).findAll()

        // associateBy keeps the last entry for each key, so when local files share a hash or URL,
        // the later one wins.
        val mLocalFilesByHash = allLocalFiles.associateBy { it.hash }

        val mLocalFilesByUrl = allLocalFiles.associateBy { it.tempDownloadURL }

        // iterate db items
        mDbResult.forEach { itemToSave ->
            // local file with the same path or hash as the item that we're going to save
            val checkLocalFile: FileInfoEntity? =
                when {
                    // A path match takes priority over a hash match.
                    mLocalFilesByUrl.containsKey(itemToSave.path) ->
                        mLocalFilesByUrl[itemToSave.path]
                    mLocalFilesByHash.containsKey(itemToSave.hash) ->
                        mLocalFilesByHash[itemToSave.hash!!]
                    else ->
                        null
                }

            // check if such item exists
            checkLocalFile?.also { localFile ->
                itemToSave.apply {
                    // The managed object is changed directly inside the transaction, so the change
                    // is saved when the transaction commits.
                    this.mediaFolderId = localFile.mediaFolderId
                    this.mediaFolderName = localFile.mediaFolderName
                    this.mediaStoreId = localFile.id
                }
            }
        }
    }
}
