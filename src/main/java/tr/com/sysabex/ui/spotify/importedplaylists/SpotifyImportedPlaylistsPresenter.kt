/*
 * Loads pages of imported playlists, maps them to item view objects and hands them, errors and
 * deletion results to the view through Moxy's viewState. The chosen sort lives in
 * userSessionStorage: saveSortType writes it and getSortTypeAndArrangement reads it back.
 */
package tr.com.sysabex.ui.spotify.importedplaylists

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import tr.com.sysabex.api.model.SpotifyModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class SpotifyImportedPlaylistsPresenter : ActionsMvpPresenter<SpotifyImportedPlaylistsMvpView>() {

    private val spotifyModel: SpotifyModel by inject()
    /**
     * The current page request; while it is live, new page requests are dropped.
     */
    private var playlistsDisposable: Disposable? = null

    internal fun getSortTypeAndArrangement() {
        viewState.setSortAndArrangement(userSessionStorage.spotifyPlaylistsSort, 0)
    }

    fun getSpotifyPlaylists(sortType: Int, nextPage: Int, pageSize: Int) {

        // A call made during a load returns without queueing, so the caller has to ask again
        // later.
        if (!RxUtils.isDisposed(playlistsDisposable)) {
            return
        }

        // One sort id yields both the sort field and its order.
        val sort = SortType.getSortById(sortType)
        val order = SortType.getOrderById(sortType)
        // Each playlist is mapped one by one and collected back into a list. The second flag is
        // true only for page 0. The third is true when a full page came back: 20 of 20 gives true,
        // 12 of 20 gives false.
        playlistsDisposable = spotifyModel.getSpotifyImportedPlaylists(nextPage, pageSize, sort, order)
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, SpotifyPlaylistItemVo::class.java) }
                .toList()
                .subscribe(Consumer<List<SpotifyPlaylistItemVo>> { spotifyPlaylistItemVos ->
                    viewState.updateAdapter(spotifyPlaylistItemVos, nextPage == 0, spotifyPlaylistItemVos.size == pageSize)
                }, Consumer { throwable: Throwable ->
                    run {
                        viewState.showError(throwable)
                    }
                })
    }

    fun saveSortType(sortType: Int) {
        userSessionStorage.spotifyPlaylistsSort = sortType
    }

    fun deletePlaylists(ids: List<Long>) {

        // On success the view gets back the same ids that were sent.
        spotifyModel.deletePlaylists(ids)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(Action { viewState.onPlaylistsDeleted(ids) }, Consumer { throwable -> viewState.showError(throwable) })
    }

}
