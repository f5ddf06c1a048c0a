/*
 * Expands an emitted SyncDbo list into an Observable of its elements in list order, suitable as a
 * flatMap function.
 */
package tr.com.sysabex.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo

private object FlattenSyncDbos : Function<List<SyncDbo>, ObservableSource<out SyncDbo>> {
    override fun apply(it: List<SyncDbo>): ObservableSource<out SyncDbo> = Observable.fromIterable(it)
}
