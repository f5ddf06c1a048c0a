/*
 * View contract for the photo ordering screen, which adds delivery of music choices to the base
 * view.
 */
package tr.com.sysabex.ui.createstory.orderphotos

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.MusicCreateStoryVo

interface OrderPhotoMvpView : BaseMvpView {
    /**
     * Under the one-execution strategy, the music list is applied once and is not replayed after
     * that.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onMusicReceived(list: List<MusicCreateStoryVo>)
}
