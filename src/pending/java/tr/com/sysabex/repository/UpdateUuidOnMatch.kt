/*
 * Looks up a matching server record when the incoming flag is true, then passes the item to
 * AssignItemUuid to get an id; otherwise it emits the item unchanged.
 */
package tr.com.sysabex.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo

    internal class UpdateUuidOnMatch constructor(
            private val repository: SyncRepository,
            val item: SyncDbo
    ) : Function<Boolean, SingleSource<out SyncDbo>> {
        override fun apply(t: Boolean): SingleSource<out SyncDbo> {
            if (t) {
                // The !! checks apply only on the true branch: a null hash or path there throws
                // NullPointerException.
                val hash = item.hash!!
                val path = item.path!!
                return repository
                        .getNotUploadedFileWithSameHashAndPath(hash, path)
                        .flatMap(
                                AssignItemUuid(this)
                        )
            } else {
                // When false, no lookup runs and the item's existing id is kept.
                return Single.just(item)
            }
        }
    }
