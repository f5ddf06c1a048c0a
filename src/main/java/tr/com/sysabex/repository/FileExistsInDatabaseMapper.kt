/*
 * Turns a query's sync records into true when any record matched, and false for an empty list.
 */
package tr.com.sysabex.repository

import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo

internal object FileExistsInDatabaseMapper : Function<List<SyncDbo>, Boolean> {
    override fun apply(files: List<SyncDbo>): Boolean {
        return files.isNotEmpty()
    }
}
