/*
 * Flattens a list of items into an Observable that emits each item in list order.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.BaseFileItemVo

private object TrashItemsToObservable : Function<List<BaseFileItemVo>, ObservableSource<out BaseFileItemVo>> {
    override fun apply(it: List<BaseFileItemVo>): ObservableSource<out BaseFileItemVo> {
        return Observable.fromIterable(it)
    }

}
