/*
 * Declares what a presenter may call on this view: paged list updates and action results come from
 * the two parent interfaces, and three methods of its own carry Moxy strategy annotations that
 * decide how each call is queued.
 */
package tr.com.sysabex.ui.hidden

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface HiddenBinMvpView : EndlessMvpView<MediaItemVo>, ActionsMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun refreshScreen()

    /**
     * Uses the app's own moxy strategy, as does trashAlbumsSuccess.
     */
    @StateStrategyType(value = AddToStartOneExecutionStrategy::class)
    fun setSortAndArrangement(hiddenPhotoAndVideoSort: Int)

    @StateStrategyType(value = AddToStartOneExecutionStrategy::class)
    fun trashAlbumsSuccess(listItems: List<BaseSelectableItemVo>)
}
