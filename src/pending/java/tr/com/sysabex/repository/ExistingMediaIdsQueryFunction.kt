/*
 * Maps a list of sync records to a Single built with fromCallable. The media store lookup in
 * ExistingMediaIdsCallable therefore runs only on subscription, on whatever scheduler the Single
 * is subscribed on.
 */
package tr.com.sysabex.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo

internal class ExistingMediaIdsQueryFunction(
    private val repository: SyncRepository,
    private val fileType: Int
) : Function<List<SyncDbo>, SingleSource<out List<Long>>> {
    override fun apply(listOfAutoSyncItems: List<SyncDbo>): SingleSource<out List<Long>> {
        return Single.fromCallable(
            ExistingMediaIdsCallable(
                repository,
                fileType,
                listOfAutoSyncItems
            )
        )
    }
}
