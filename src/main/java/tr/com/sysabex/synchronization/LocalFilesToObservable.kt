/*
 * Turns a list of local FileInfoEntity items into an Observable that emits each one in order and
 * then completes, the same way FileInfoListToObservable does.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.network.FileInfoEntity

internal object LocalFilesToObservable : Function<List<FileInfoEntity>, ObservableSource<out FileInfoEntity>> {

    @Throws(Exception::class)
    override fun apply(it: List<FileInfoEntity>): ObservableSource<out FileInfoEntity> {
        return Observable.fromIterable(it)
    }

}
