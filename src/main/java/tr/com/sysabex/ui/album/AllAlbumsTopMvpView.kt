/*
 * Extends the action callbacks with two view calls, one pushing a batch of selectable items with
 * clear and next-page flags and one setting a type position with its page, each delivered once and
 * not replayed.
 */
package tr.com.sysabex.ui.album

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView

interface AllAlbumsTopMvpView : ActionsMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateAdapter(items: List<BaseSelectableItemVo>, clearItems: Boolean, hasNextPage: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateTypePosition(typePosition: Int, page: Int)
}
