/*
 * Flattens a list of sync records into an Observable that emits each record in list order, for use
 * with flatMap.
 */
package tr.com.sysabex.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo

internal object SyncDboListToObservable : Function<List<SyncDbo>, ObservableSource<out SyncDbo>> {

    override fun apply(listOfFiles: List<SyncDbo>): ObservableSource<out SyncDbo> {
        return Observable.fromIterable(listOfFiles)
    }
}
