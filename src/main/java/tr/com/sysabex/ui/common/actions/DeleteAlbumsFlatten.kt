/*
 * Flattens a list of file item views into a stream of single items, so later steps can handle them
 * one by one.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.BaseFileItemVo

object DeleteAlbumsFlatten : Function<List<BaseFileItemVo>, ObservableSource<out BaseFileItemVo>> {
    override fun apply(it: List<BaseFileItemVo>): ObservableSource<out BaseFileItemVo> =
            Observable.fromIterable(it)
}
