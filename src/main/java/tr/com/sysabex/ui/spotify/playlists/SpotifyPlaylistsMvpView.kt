/*
 * Declares the Spotify playlists view contract, which adds a migration-start signal and an
 * import-error analytics call to the inherited list and action methods; both are delivered once
 * under OneExecutionStateStrategy.
 */
package tr.com.sysabex.ui.spotify.playlists

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView

interface SpotifyPlaylistsMvpView : EndlessMvpView<SpotifyPlaylistItemVo>, ActionsMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onMigrationStarted()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendSpotifyImportErrorAnalytics(error: Throwable)
}
