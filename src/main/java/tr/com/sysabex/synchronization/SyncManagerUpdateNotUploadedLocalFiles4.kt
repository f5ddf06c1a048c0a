/*
 * Marks a SyncDbo in place for automatic upload and sets its priority from its mime type.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Consumer

import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.util.FileUtils

internal object SyncManagerUpdateNotUploadedLocalFiles4 : Consumer<SyncDbo> {

    override fun accept(dbo: SyncDbo) {
        dbo.isAutoSyncUpload = true
        // Images get priority 0 and every other type gets -1.
        dbo.priority = if (FileUtils.isImage(dbo.mimeType)) 0 else -1
    }
}
