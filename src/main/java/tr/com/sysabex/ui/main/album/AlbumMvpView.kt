/*
 * Declares the album screen's view contract, adding a success callback and a sort setter to the
 * endless-list and action callbacks it inherits.
 */
package tr.com.sysabex.ui.main.album

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface AlbumMvpView : EndlessMvpView<MyStreamItemVo>, ActionsMvpView {
    /**
     * SkipStrategy keeps no record of this call, so it reaches only views attached at the moment
     * it is made.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onSuccessfullyAdded()

    @StateStrategyType(AddToStartOneExecutionStrategy::class)
    fun setSortTypeAndArrangement(musicSort: Int, musicArrangement: Int)
}
