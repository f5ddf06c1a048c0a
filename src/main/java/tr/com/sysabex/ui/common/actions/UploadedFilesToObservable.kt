/*
 * Flattens a list of file info entities into an Observable that emits each one in list order.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.network.FileInfoEntity

internal object UploadedFilesToObservable : Function<List<FileInfoEntity>, ObservableSource<out FileInfoEntity>> {
    override fun apply(it: List<FileInfoEntity>) = Observable.fromIterable(it)
}
