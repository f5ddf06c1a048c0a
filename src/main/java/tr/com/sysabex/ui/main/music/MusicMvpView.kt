/*
 * Declares the music screen's view contract. It adds sort and arrangement setup, an import-status
 * update and an empty-screen signal to the inherited list and action callbacks. Each annotation
 * picks the Moxy strategy that decides whether a call is kept and replayed to a view that attaches
 * later.
 */
package tr.com.sysabex.ui.main.music

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.network.SpotifyStatusEntity
import tr.com.sysabex.data.ui.MusicItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface MusicMvpView : EndlessMvpView<MusicItemVo>, ActionsMvpView {

    @StateStrategyType(value = AddToStartOneExecutionStrategy::class)
    fun setSortAndArrangement(musicSort: Int, musicArrangement: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateSpotifyImportStatus(spotifyStatusEntity: SpotifyStatusEntity)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showEmptyScreen()

}
