/*
 * Loads pages of imported Spotify songs for one playlist, converts each song entity into a
 * SpotifySongItemVo and passes the list to the view, which also receives any error. The sort
 * choice is one int id kept in userSessionStorage: saveSortType writes it,
 * getSortTypeAndArrangement reads it back, and getSpotifySongs splits it into a sort field and an
 * order. Deleting songs shows a preload dialog while it runs and passes the deleted ids to the
 * view when it completes.
 */
package tr.com.sysabex.ui.spotify.importedsongs

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.api.model.SpotifyModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.SpotifySongItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class SpotifyImportedSongsPresenter : ActionsMvpPresenter<SpotifyImportedSongsMvpView>() {

  private val spotifyModel: SpotifyModel by lazy { koin.rootScope.get<SpotifyModel>() }
  private var songsDisposable: Disposable? = null

  internal fun getSortTypeAndArrangement() {
    // The stored sort id goes back to the view unchanged, and the arrangement argument is always 0
    // here.
    viewState.setSortAndArrangement(userSessionStorage.spotifySongsSort, 0)
  }

  fun getSpotifySongs(playlistId: Long, sortType: Int, nextPage: Int, pageSize: Int) {
    // A page request is still running
    if (!RxUtils.isDisposed(songsDisposable)) return

    // One sort id yields both the field and the direction, which is why saveSortType only has to
    // store a single int.
    val sortTypeEnum = SortType.getSortById(sortType)
    val orderTypeEnum = SortType.getOrderById(sortType)

    songsDisposable = spotifyModel.getSpotifyImportedSongs(playlistId, nextPage, pageSize, sortTypeEnum, orderTypeEnum)
      .flatMapObservable { songEntities -> Observable.fromIterable(songEntities) }
      .map { TypeMapper.convert(it, SpotifySongItemVo::class.java) }
      .toList()
      .subscribe({
        // The second flag says whether this is the first page. The third says whether the page
        // came back full, for example 20 items with pageSize 20, which is the only sign that
        // another page may exist; 13 of 20 marks the last page.
        viewState.updateAdapter(it, nextPage == 0, it.size == pageSize)
      }, {
        viewState.showError(it)
      })
  }

  fun saveSortType(sortType: Int) {
    userSessionStorage.spotifySongsSort = sortType
  }

  fun deleteSongs(ids: List<Long>) {
    spotifyModel.deleteSongs(ids)
      .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
      .subscribe({
        viewState.onSongsDeleted(ids)
      }, {
        viewState.showError(it)
      })
  }
}
