/*
 * Adds two calls to BasePhotoMvpView, a sort type and a list of deleted items, both annotated with
 * AddToEndStrategy so each call stays queued and is replayed to a view that attaches later.
 */
package tr.com.sysabex.ui.main.freeup

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.ui.main.photos.BasePhotoMvpView

interface FreeUpSpaceMvpView : BasePhotoMvpView {

    @StateStrategyType(value = AddToEndStrategy::class)
    fun setSortType(photoSort: Int)

    @StateStrategyType(value = AddToEndStrategy::class)
    fun onFilesDeleted(deletedItems: List<BaseSelectableItemVo>)
}
