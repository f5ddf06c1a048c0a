/*
 * Declares the stream screen's view callbacks on top of BaseMvpView, each marked so that its
 * queued command runs once.
 */
package tr.com.sysabex.ui.main.stream

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.MyStreamItemVo

interface MyStreamMvpView : BaseMvpView {
    /**
     * Uses the same strategy as the matching command class in MyStreamMvpView$$State. If one of
     * them changes, change the other to match.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateAdapter(myStreamItems: List<MyStreamItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateItem(myStreamItemVo: MyStreamItemVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateInstaPickItemVo(myStreamItemVo: MyStreamItemVo)
}
