/*
 * Declares the two view calls a presenter uses to hand the list a page of selectable items and to
 * turn the swipe-refresh indicator on or off.
 */
package tr.com.sysabex.ui.instapick.select.albums

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.BaseSelectableItemVo

interface InstagramSelectAlbumsMvpView : BaseMvpView {
    /**
     * With OneExecutionStateStrategy, a command is delivered once and is not replayed to a view
     * that attaches later.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateAdapter(items: List<BaseSelectableItemVo>, clearItems: Boolean, hasNextPage: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showSwipeRefresh(isRefreshing: Boolean)
}
