/*
 * Loads one page of a playlist's songs from the Koin-provided SpotifyModel, converts each song to
 * a SpotifySongItemVo and hands the finished list to the view state, or the error to showError.
 * Only one request runs at a time, because the stored disposable is checked before a new one
 * starts.
 */
package tr.com.sysabex.ui.spotify.songs

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.api.model.SpotifyModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.SpotifySongItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class SpotifySongsPresenter : ActionsMvpPresenter<SpotifySongsMvpView>() {

    private var songsDisposable: Disposable? = null

    private val spotifyModel: SpotifyModel by lazy {
        koin.rootScope.get<SpotifyModel>()
    }

    fun getSongs(playlistId: String, @IntRange(from = 0) page: Int, pageSize: Int) {
        // A request is still running
        if (!RxUtils.isDisposed(songsDisposable)) {
            return
        }
        // Items are mapped one by one and gathered back into a single list, so the view receives
        // the whole page at once. The second flag is true only for page 0, and the third only for
        // a full page: with pageSize 20, 20 songs give true and 13 give false.
        songsDisposable = spotifyModel.getSpotifySongs(playlistId, page, pageSize)
            .flatMapObservable { t ->
                Observable.fromIterable(t)
            }
            .map { t -> TypeMapper.convert(t, SpotifySongItemVo::class.java) }
            .toList()
            .subscribe({ songs ->
                viewState.updateAdapter(songs, page == 0, pageSize == songs.size)
            }, { e -> viewState.showError(e) })
    }
}
