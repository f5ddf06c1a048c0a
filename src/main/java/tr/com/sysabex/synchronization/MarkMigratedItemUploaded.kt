/*
 * Marks a SyncDbo as uploaded when its migration hash, built from its name and content length,
 * appears in the list of files deleted before migration, and logs each match.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Consumer

import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.log.LogUtils

internal class MarkMigratedItemUploaded(private val deletedFilesBeforeMigration: List<String>) : Consumer<SyncDbo> {

    @Throws(Exception::class)
    override fun accept(dbo: SyncDbo) {
        // A null name throws here and fails the surrounding stream.
        val name = dbo.name!!
        val migrationMD5FileHash = FileUtils.getMigrationMD5FileHash(name, dbo.contentLength)
        // List.contains scans the list linearly for each item.
        if (deletedFilesBeforeMigration.contains(migrationMD5FileHash)) {
            dbo.isUploaded = true
            LogUtils.syncLog("migration %s item:\n%s", migrationMD5FileHash, dbo)
        }
    }

}
