/*
 * Builds a lazy reactive pipeline for one file type. The media store ids of the given entities
 * feed a callable, and its result then passes through two flatMap stages that use the old
 * entities. The records produced become a Completable save step.
 */
package tr.com.sysabex.repository

import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.LocalFileShortEntity

    /**
     * repository and fileType are public so that the stage classes can read them through their
     * owner reference.
     */
    internal class MediaFolderDataUpdater constructor(
            val repository: SyncRepository,
            val fileType: Int) : Function<List<LocalFileShortEntity>, CompletableSource> {

        override fun apply(oldItems: List<LocalFileShortEntity>): CompletableSource {


            val mediaStoreIdsList = oldItems.map { it.id }
            return Single.fromCallable(MediaFolderIdsCallable(this, mediaStoreIdsList))
                    .flatMap(MediaFolderItemsFlatMap(this, oldItems))
                    .flatMap(ChangedMediaFolderItemsMapper(this, oldItems))
                    .flatMapCompletable(NewLocalFilesSaver(this))
        }

    }
