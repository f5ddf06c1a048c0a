/*
 * Flattens a list of SyncDbo records into an Observable that emits each one in list order; an
 * empty list completes with no items.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.database.SyncDbo

internal object SyncManagerSyncNotUploadedFiles1 : Function<List<SyncDbo>, ObservableSource<out SyncDbo>> {

    override fun apply(it: List<SyncDbo>): ObservableSource<out SyncDbo> {
        return Observable.fromIterable(it)
    }
}
