/*
 * Adds each new subscription's Disposable to the presenter's findDuplicateItemsDisposable so it
 * can be disposed with the rest.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class HomeInfoPresenterFindDuplicateItemsSubscribe(
        private val outer: HomeInfoPresenterFindDuplicateItemsCallable
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        // The !! throws NullPointerException if findDuplicateItemsDisposable is still null when
        // this subscribes, so it must be set first.
        outer.presenter.findDuplicateItemsDisposable!!.add(it)
    }
}
