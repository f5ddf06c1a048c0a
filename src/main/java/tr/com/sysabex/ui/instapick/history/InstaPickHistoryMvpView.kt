/*
 * Declares the commands a presenter can send to the InstaPick history screen, on top of those
 * inherited from BaseMvpView and NewInstaPickAnalysisMvpView. InstaPickHistoryMvpView$$State
 * implements it and routes each call through its command queue.
 */
package tr.com.sysabex.ui.instapick.history

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.data.ui.InstaPickHistoryVo
import tr.com.sysabex.ui.instapick.NewInstaPickAnalysisMvpView

/**
 * Feature: InstaPick
 */
interface InstaPickHistoryMvpView : BaseMvpView, NewInstaPickAnalysisMvpView {

    /**
     * Each method here uses OneExecutionStateStrategy, so a call reaches views once and is not
     * replayed when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSwipeProgressVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setInstaPickHistoryVo(instaPickHistoryVo: InstaPickHistoryVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateAdapter(list: List<InstaPickDetailsVo>, clearItems: Boolean, hasNextPage: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setEndlessScrollEnable(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAnalyzeDetailsScreen(details: List<InstaPickDetailsVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun historiesDeleted(ids: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBecomePremium()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhotopickCampaignStatistics(show: Boolean)

    /**
     * Either count may be null, and implementations must accept that.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPhotopickCampaignStatistics(totalUsed: Int?, dailyRemaining: Int?)
}
