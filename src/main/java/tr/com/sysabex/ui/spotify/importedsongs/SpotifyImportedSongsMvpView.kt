/*
 * Declares the view contract for a paged list of SpotifySongItemVo items that also receives the
 * shared file-action callbacks, and adds two calls whose queuing is set by
 * AddToStartOneExecutionStrategy.
 */
package tr.com.sysabex.ui.spotify.importedsongs

import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.SpotifySongItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface SpotifyImportedSongsMvpView : EndlessMvpView<SpotifySongItemVo>, ActionsMvpView {
  @StateStrategyType(AddToStartOneExecutionStrategy::class)
  fun setSortAndArrangement(sort: Int, arrangement: Int)

  @StateStrategyType(AddToStartOneExecutionStrategy::class)
  fun onSongsDeleted(ids: List<Long>)
}
