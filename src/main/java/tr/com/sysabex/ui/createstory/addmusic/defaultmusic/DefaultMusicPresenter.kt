/*
 * Loads slideshow music for a language through the MusicModel taken from koin's root scope,
 * converts each item to MusicCreateStoryVo with TypeMapper, and collects the results into one
 * list. The presenter passes that list to the view state's onMusicReceived, or passes any error
 * from the load or the mapping to showError.
 */
package tr.com.sysabex.ui.createstory.addmusic.defaultmusic

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import tr.com.sysabex.api.model.MusicModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class DefaultMusicPresenter : MvpPresenter<DefaultMusicMvpView>() {
    /**
     * Resolved the first time getMusic runs, not when the presenter is constructed.
     */
    private val musicModel: MusicModel by lazy { koin.rootScope.get<MusicModel>(MusicModel::class.java) }

    fun getMusic(language: String) {
        musicModel.getSlideshowMusic(language)
            .flatMapObservable { it-> Observable.fromIterable(it) }
            .map {
                TypeMapper.convert(
                    it,
                    MusicCreateStoryVo::class.java
                )
            }
            .toList()
            .subscribe({
                viewState.onMusicReceived(it)
            }, {
                viewState.showError(it)
            })
    }
}
