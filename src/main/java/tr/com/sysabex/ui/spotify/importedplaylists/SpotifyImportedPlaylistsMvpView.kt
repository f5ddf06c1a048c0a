/*
 * Extends the paged item view and the shared actions view with two methods, for deleted playlists
 * and for sort settings, each dispatched through a custom Moxy state strategy.
 */
package tr.com.sysabex.ui.spotify.importedplaylists

import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface SpotifyImportedPlaylistsMvpView : EndlessMvpView<SpotifyPlaylistItemVo>, ActionsMvpView {

    @StateStrategyType(AddToStartOneExecutionStrategy::class)
    fun onPlaylistsDeleted(ids: List<Long>)

    @StateStrategyType(AddToStartOneExecutionStrategy::class)
    fun setSortAndArrangement(sort: Int, arrangement: Int)
}
