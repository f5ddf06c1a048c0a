/*
 * Flattens one list of file entities into a stream of single items, emitted in list order.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.network.FileInfoEntity

internal object HomeInfoPresenterNextPageFiles : Function<List<FileInfoEntity>, ObservableSource<out FileInfoEntity>> {
    /**
     * An empty list gives a stream that completes without emitting anything.
     */
    override fun apply(it: List<FileInfoEntity>): ObservableSource<out FileInfoEntity> = Observable.fromIterable(it)
}
