/*
 * Declares the calls the analyze-process presenter makes on its screen, on top of those inherited
 * from BaseMvpView.
 */
package tr.com.sysabex.ui.instapick.analyze

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.data.ui.PhotopickCampaignVo

interface InstaPickAnalyzeProcessMvpView : BaseMvpView {

    /**
     * OneExecutionStateStrategy makes each call run once per issue, replayed on attach if it was
     * missed, and not again on every view recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInstaPickDetailsScreen(details: List<InstaPickDetailsVo>, analysesTotal: Int, analysesLeft: Int, isFree: Boolean, campaignVo: PhotopickCampaignVo?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInstaPickProgressScreen(isShow: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendAnalyseFailureAnalytics(isFree: Boolean, remaining: Int)
}
