/*
 * Turns the server's card entity list into a stream of single entities in list order. The logic is
 * the same as MovieCardEntitiesToObservable.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.network.CardEntity

internal object ServerCardEntitiesToObservable : Function<List<CardEntity>, ObservableSource<out CardEntity>> {
    override fun apply(it: List<CardEntity>): ObservableSource<out CardEntity> {
        return Observable.fromIterable(it)
    }
}
