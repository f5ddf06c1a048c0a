/*
 * Fetches the slideshow music for a language and converts each entry to MusicCreateStoryVo. It
 * then passes the collected list to the view state. The chain runs through
 * PreloadDialogVisibilityTransformer, which is given the view state.
 */
package tr.com.sysabex.ui.createstory.orderphotos

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import io.reactivex.Observable

import tr.com.sysabex.api.model.MusicModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class OrderPhotoPresenter: MvpPresenter<OrderPhotoMvpView>() {

    /**
     * Resolved from koin's root scope on first use rather than when the presenter is constructed.
     */
    private val musicModel: MusicModel by lazy {
        koin.rootScope.get<MusicModel>(MusicModel::class.java)
    }

    /**
     * Flattens the returned collection into single items, maps each one, and collects them back
     * into one list, so the view gets a single callback. An empty result still reaches
     * onMusicReceived as an empty list, and any error goes to showError.
     */
    fun getDefaultMusicForStory(language: String) {
        musicModel.getSlideshowMusic(language)
                .flatMapObservable { Observable.fromIterable(it) }
                .map<MusicCreateStoryVo> { TypeMapper.convert(it, MusicCreateStoryVo::class.java) }
                .toList()
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({
                    viewState.onMusicReceived(it)
                }, {
                    viewState.showError(it)
                })
    }


}
