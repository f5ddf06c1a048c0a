/*
 * Loads songs for the music player view and delivers them as SongVo lists. Both loaders turn one
 * sort id into a sort field and order. They then request file entities from MusicModel, starting
 * at page 0 with 100 per page. Each entity is converted to a SongVo and collected into one list
 * for onSongsReceived. A failure in any step goes to showError instead.
 */
package tr.com.sysabex.ui.musicplayer

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.Single
import tr.com.sysabex.api.model.MusicModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class MusicPlayerPresenter : ActionsMvpPresenter<MusicPlayerMvpView>() {

    /**
     * Resolved from the Koin root scope on first use, so no lookup runs until a loader is called.
     */
    private val musicModel by lazy { koin.rootScope.get<MusicModel>() }

    internal fun getMusicFiles(sortType: Int) {
        val sortBy = SortType.getSortById(sortType)
        val sortOrder = SortType.getOrderById(sortType)

        // Each emitted page list is flattened into single entities, so toList waits for every page
        // and sends the view one combined list.
        musicModel.getAllMusic(sortBy, sortOrder, 0, 100, false).flatMap { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, SongVo::class.java) }
                .toList()
                .subscribe({ list ->
                    viewState.onSongsReceived(list)
                }, { e ->
                    viewState.showError(e)
                })
    }

    internal fun getMusicFileInFolder(containerId: String?, sortType: Int, isTrashed: Boolean) {
        val sortBy = SortType.getSortById(sortType)
        val sortOrder = SortType.getOrderById(sortType)

        // The helper already joins the pages into one list, so flatMapObservable is needed to get
        // back to single entities.
        this.getAllMusicFilesInFolder(containerId, sortBy, sortOrder, 0, 100, isTrashed)
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, SongVo::class.java) }
                .toList()
                .subscribe({ list ->
                    viewState.onSongsReceived(list)
                }, { e ->
                    viewState.showError(e)
                })
    }

    private fun getAllMusicFilesInFolder(containerId: String?, sortBy: String, sortOrder: String, page: Int, pageSize: Int, isTrashed: Boolean): Single<List<FileInfoEntity>> {
            // getAllMusic already fetches every page from this one on and emits one list per page;
            // they are joined in order, and an empty stream gives an empty list.
            return musicModel.getAllMusic(sortBy, sortOrder, page, pageSize, false, isTrashed, containerId).reduce(emptyList<FileInfoEntity>()) { all, next -> all + next }
    }
}
