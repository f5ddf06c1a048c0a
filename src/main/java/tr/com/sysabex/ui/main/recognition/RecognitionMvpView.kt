/*
 * Declares the commands a presenter sends to the recognition list screen: delivering pages of
 * items, reporting whether saving item visibility worked, toggling refresh progress and endless
 * scrolling, and gating premium features. Every method carries OneExecutionStateStrategy, so a
 * command issued while no view is attached is held and delivered once to the next view that
 * attaches, then dropped instead of being replayed on later reattachments.
 */
package tr.com.sysabex.ui.main.recognition

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.util.annotations.PremiumActionDef

interface RecognitionMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateAdapter(list: MutableList<RecognitionItemVo>, clearItems: Boolean, hasNextPage: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onVisibilitySaved(visibilityMap: Map<Long, Boolean>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onVisibilitySaveError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSwipeProgressVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setEndlessScrollEnable(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPopupPrepare()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setShouldUpdateMyStream()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setAuthorityRoles(isPremium: Boolean, isFaceImageAllowed: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPremiumScreen(@PremiumActionDef action: Int)
}
