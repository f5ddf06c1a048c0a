/*
 * Final step of the not-uploaded update: logs how many items remain after filtering and marking,
 * then returns the repository save of exactly that list.
 */
package tr.com.sysabex.synchronization

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.util.log.LogUtils

internal class SyncManagerUpdateNotUploadedLocalFiles5Save(
    private val parent: SyncManagerUpdateNotUploadedLocalFiles5
) : Function<List<SyncDbo>, CompletableSource> {

    override fun apply(
        newNotUploadedItems: List<SyncDbo>
    ): CompletableSource {
        LogUtils.syncLog("updateNotUploadedLocalFiles " +
            "newNotUploadedItems.size=${newNotUploadedItems.size}")
        // The log line is written when apply runs, before the returned save Completable is
        // subscribed.
        return parent.manager.syncRepository.value.saveToRepository(newNotUploadedItems)
    }
}
