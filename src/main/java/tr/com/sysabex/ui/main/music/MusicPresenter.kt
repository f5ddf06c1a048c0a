/*
 * Loads paged music lists for a MusicMvpView, polls the Spotify import job, and keeps the music
 * sort and arrangement choices in userSessionStorage. getMusic maps each MusicModel result to a
 * MusicItemVo list and delivers it on observeOn, either as an empty screen or as an adapter
 * update. getMusicDelayed calls getMusic after two seconds. getSpotifyImportStatus starts a
 * repeating status request that feeds every result to the view. onDestroy disposes that poll.
 */
package tr.com.sysabex.ui.main.music

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tr.com.sysabex.api.model.MusicModel
import tr.com.sysabex.api.model.SpotifyModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.SpotifyStatusEntity
import tr.com.sysabex.data.ui.MusicItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class MusicPresenter : ActionsMvpPresenter<MusicMvpView>() {

    private val musicModel: MusicModel by koin.rootScope.inject()
    private val spotifyModel: SpotifyModel by koin.rootScope.inject()

    private var musicRequestDisposable: Disposable? = null

    private var spotifyStatusDisposable: Disposable? = null

    internal fun getMusic(sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int) {
        // A request still in flight makes this call a no-op, so scrolling cannot start overlapping
        // page loads.
        if (!RxUtils.isDisposed(musicRequestDisposable)) {
            return
        }
        val sortTypeId = SortType.getSortById(sortType)
        val orderTypeId = SortType.getOrderById(sortType)
        // Only a first-page load (page 0) shows the swipe spinner; later pages load without it.
        viewState.setSwipeProgressVisible(page == 0)
        // The first doOnEvent clears the field on success or error, so the next getMusic call
        // passes the guard above.
        musicRequestDisposable = musicModel.getMusic(sortTypeId, orderTypeId, page, pageSize, false)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, MusicItemVo::class.java) }
            .toList()
            .doOnEvent { _, _ -> musicRequestDisposable = null }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe(
                { musicItemVoList ->
                    if (page == 0 && (musicItemVoList == null || musicItemVoList.isEmpty())) {
                        // An empty later page falls through to updateAdapter, which then reports
                        // no next page.
                        viewState.showEmptyScreen()
                    } else {
                        // A full page implies more may follow: with pageSize 20, 20 items gives
                        // true and 13 gives false.
                        val nextPageExists = musicItemVoList!!.size == pageSize
                        viewState.updateAdapter(musicItemVoList, page == 0, nextPageExists)
                    }
                },
                { error -> viewState.showError(error) }
            )
    }

    internal fun getMusicDelayed(sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int) {
        val delayedRefreshDisposable = Completable.timer(2000, TimeUnit.MILLISECONDS)
            .observeOn(observeOn)
            .subscribe({ getMusic(sortType, page, pageSize) })
        // The timer's handle is kept in a presenter field rather than returned, so the pending
        // refresh stays reachable after this call.
        this.delayedRefreshDisposable = delayedRefreshDisposable
    }

    internal fun getSortTypeAndArrangement() {
        val sort = userSessionStorage.musicSort
        val arrangement = userSessionStorage.musicArrangement

        viewState.setSortAndArrangement(sort, arrangement)
    }

    internal fun changeArrangement(arrangement: Int) {
        userSessionStorage.musicArrangement = arrangement
    }

    fun saveSortType(sortItem: Int) {
        userSessionStorage.musicSort = sortItem
    }

    internal fun getSpotifyImportStatus() {
        // Cancels any running poll first, so repeated calls leave only one poll active.
        if (!RxUtils.isDisposed(spotifyStatusDisposable)) {
            spotifyStatusDisposable?.dispose()
        }
        // Polls every 5 seconds until the import job is no longer pending or running
        spotifyStatusDisposable = spotifyModel
            .getSpotifyImportStatus()
            .doOnSuccess { entity ->
                viewState.updateSpotifyImportStatus(entity.value!!)
                // Any status other than PENDING or RUNNING ends polling by disposing this chain's
                // own subscription, which stops the delay-and-repeat cycle.
                val jobStatus = entity.value!!.jobStatus
                if (jobStatus != "PENDING"
                        && jobStatus != "RUNNING")
                    RxUtils.dispose(spotifyStatusDisposable)
            }
            .delay(5, TimeUnit.SECONDS)
            .repeat()
            .observeOn(observeOn)
            .subscribe({

            }, viewState::showError)

    }

    override fun onDestroy() {
        RxUtils.dispose(spotifyStatusDisposable)
        super.onDestroy()
    }
}
