package tr.com.sysabex.ui.main.recognition.changecover

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.MediaItemVo

interface ChangeCoverMvpView : BaseMvpView {

    /**
     * Add-to-end keeps every call in the view state, so a reattached view replays all page updates
     * in order.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun setSwipeProgressVisible(visible: Boolean)

    @StateStrategyType(AddToEndStrategy::class)
    fun updateAdapter(list: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean)

    /**
     * Executed once, so a reattached view does not close the screen or post the event again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCoverChanged()
}
