/*
 * Loads Spotify playlists page by page, converts each one to a SpotifyPlaylistItemVo and passes
 * the list to the view. It also starts migrating the chosen playlists. Results and errors both go
 * to viewState.
 */
package tr.com.sysabex.ui.spotify.playlists

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.api.model.SpotifyModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class SpotifyPlaylistsPresenter : ActionsMvpPresenter<SpotifyPlaylistsMvpView>() {

    private val spotifyModel by lazy { koin.rootScope.get<SpotifyModel>() }

    private var playlistsDisposable: Disposable? = null

    fun getPlaylists(@IntRange(from = 0) page: Int,
                     pageSize: Int) {

        // Returns without a new request unless RxUtils reports the previous subscription disposed,
        // which keeps page loads from overlapping.
        if (!RxUtils.isDisposed(playlistsDisposable)) return

        playlistsDisposable = spotifyModel.getSpotifyPlaylists(page, pageSize)
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, SpotifyPlaylistItemVo::class.java) }
                .toList()
                .subscribe({
                               // The second flag marks the first page. The third is true only for
                               // a full page: pageSize 20 with 20 items gives true, and 12 items
                               // give false.
                               viewState.updateAdapter(it, page == 0, pageSize == it.size)
                           }, {
                               viewState.showError(it)
                           })
    }

    fun startMigration(playlists: List<String>) {
        spotifyModel.startMigration(playlists)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .doOnError { viewState.sendSpotifyImportErrorAnalytics(it) }
                .subscribe({ viewState.onMigrationStarted() }, { viewState.showError(it) })
    }
}
