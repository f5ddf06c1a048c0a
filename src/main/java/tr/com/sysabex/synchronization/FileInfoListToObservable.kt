/*
 * Flattens a FileInfoEntity list into an Observable that emits each element in list order and then
 * completes; an empty list completes at once without emitting.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.network.FileInfoEntity

internal object FileInfoListToObservable : Function<List<FileInfoEntity>, ObservableSource<out FileInfoEntity>> {

    @Throws(Exception::class)
    override fun apply(it: List<FileInfoEntity>): ObservableSource<out FileInfoEntity> {
        return Observable.fromIterable(it)
    }

}
