/*
 * Maps each (Uri, original file name) pair to one SyncDbo by passing the Uri alone through
 * SyncDboObservableTransformer with this instance's repository, manager, folder, favourite and
 * album settings. The name is kept alongside so that a FileNotFoundException from that inner
 * stream can be recorded through syncManager.addSyncErrorEntity.
 */
package tr.com.sysabex.repository

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import java.io.FileNotFoundException
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.synchronization.SyncManager
import unnamed.SyncRepository

/**
 * Transform pair of [Uri] & originalFileName to [SyncDbo].
 */
class PairToSyncDboObservableTransformer(
        private val syncRepository: SyncRepository,
        private val syncManager: SyncManager,
        private val folderId: String? = null,
        private val isFavourite: Boolean = false,
        private val albumId: String? = null
) : ObservableTransformer<Pair<Uri, String>, SyncDbo> {
    /**
     * singleOrError fails the inner stream unless it yields exactly one item; flatMap merges the
     * inner results, so output order need not follow input order.
     */
    override fun apply(upstream: Observable<Pair<Uri, String>>) = upstream
            .flatMap { pair ->
                Observable.just(pair.first)
                        .compose(SyncDboObservableTransformer(syncRepository, syncManager, folderId, isFavourite, albumId))
                        .singleOrError()
                        // Handle the case when file not found so we will add it to failed table.
                        .onErrorResumeNext { error ->
                            if (error is FileNotFoundException) {
                                syncManager.addSyncErrorEntity(pair.second)
                            }

                            // The error is passed on even after it is recorded, so it still
                            // terminates the whole transformed stream.
                            Single.error(error)
                        }
                        .toObservable()
            }
}
