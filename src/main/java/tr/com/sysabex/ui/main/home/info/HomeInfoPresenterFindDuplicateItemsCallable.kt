/*
 * Builds a Single that emits the presenter's localFiles and adds its subscription to the
 * presenter's findDuplicateItemsDisposable.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.Single
import io.reactivex.SingleSource
import tr.com.sysabex.data.network.FileInfoEntity
import java.util.concurrent.Callable

internal class HomeInfoPresenterFindDuplicateItemsCallable(
        val presenter: HomeInfoPresenter
) : Callable<SingleSource<out List<FileInfoEntity>>> {

    /**
     * localFiles is read when call runs, not when the object is built, so a deferred caller gets
     * the list as it stands at that moment.
     */
    override fun call(): SingleSource<out List<FileInfoEntity>> =
            Single.just(presenter.localFiles)
                    .doOnSubscribe(HomeInfoPresenterFindDuplicateItemsSubscribe(this))
}
