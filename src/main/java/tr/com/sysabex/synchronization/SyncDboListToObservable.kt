/*
 * Emits each SyncDbo of a list as a separate Observable item in list order and then completes; an
 * empty list gives an empty stream.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.database.SyncDbo

internal object SyncDboListToObservable : Function<List<SyncDbo>, ObservableSource<out SyncDbo>> {

    @Throws(Exception::class)
    override fun apply(it: List<SyncDbo>): ObservableSource<out SyncDbo> {
        return Observable.fromIterable(it)
    }

}
