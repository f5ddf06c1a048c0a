/*
 * Loads the first page of music from MusicModel in the chosen sort, keeps items
 * FileUtils.isAudioMP3 accepts, maps them to MusicCreateStoryVo and sends the list or error to the
 * view state.
 */
package tr.com.sysabex.ui.createstory.addmusic.yourmusic

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import tr.com.sysabex.api.model.MusicModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class YourMusicPresenter : MvpPresenter<YourMusicMvpView>() {

    private val musicModel: MusicModel by lazy {
        koin.rootScope.get<MusicModel>()
    }

    internal fun getMusicList(sortType: Int) {
        val sortBy = SortType.getSortById(sortType)
        val sortOrder = SortType.getOrderById(sortType)
        // Offset 0 with PAGE_SIZE fetches at most 100 items; flatMap splits each list into single
        // items.
        musicModel.getAllMusic(sortBy, sortOrder, 0, PAGE_SIZE, false).flatMap {
                Observable.fromIterable(it)
            }.filter {
                FileUtils.isAudioMP3(it.name)
            }.map {
                TypeMapper.convert(it, MusicCreateStoryVo::class.java)
            }.toList().subscribe({
            viewState.onMusicReceived(it)
        }, {
            viewState.showError(it)
        })
    }

    companion object {
        private const val PAGE_SIZE: Int = 100
    }
}
