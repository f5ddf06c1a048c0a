/*
 * Runs the content resolver helper's media id lookup when call is invoked, passing the file type
 * and the media store id of each given sync record.
 */
package tr.com.sysabex.repository

import java.util.concurrent.Callable
import tr.com.sysabex.data.database.SyncDbo

internal class ExistingMediaIdsCallable(
    private val repository: SyncRepository,
    private val fileType: Int,
    private val listOfAutoSyncItems: List<SyncDbo>
) : Callable<List<Long>> {
    override fun call(): List<Long> {
        return repository
            .contentResolverHelper.getExistedMediaIds(
                fileType,
                listOfAutoSyncItems.map { it.mediaStoreId }
            )
    }
}
