/*
 * Used as a flatMap step, it re-emits a list of file entities one at a time; an empty list gives a
 * stream that only completes.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.network.FileInfoEntity

object BlockingUploadFlatten : Function<List<FileInfoEntity>, ObservableSource<out FileInfoEntity>> {
    override fun apply(it: List<FileInfoEntity>): ObservableSource<out FileInfoEntity> = Observable.fromIterable(it)
}
