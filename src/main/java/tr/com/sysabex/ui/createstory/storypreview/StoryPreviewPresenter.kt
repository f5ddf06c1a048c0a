/*
 * Runs the story preview and story save requests through StoryModel and turns each outcome into
 * view state calls. Both methods compose the request with PreloadDialogVisibilityTransformer,
 * which is given the view state, then subscribe with one success consumer and one error consumer.
 * Results reach the view through the queued view state even if no view is attached.
 */
package tr.com.sysabex.ui.createstory.storypreview

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import tr.com.sysabex.api.model.StoryModel
import tr.com.sysabex.data.network.StoryPreviewEntity
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class StoryPreviewPresenter : MvpPresenter<StoryPreviewMvpView>() {
    /**
     * Resolved from the Koin root scope on first use, not when the presenter is constructed.
     */
    private val storyModel: StoryModel by lazy { koin.rootScope.get<StoryModel>(StoryModel::class, null, null) }

    /**
     * A successful preview gives the view a download URL, and, unlike createStory, an error goes
     * only to showError.
     */
    internal fun previewStory(name: String, photos: List<MediaItemVo>, musicCreateStoryVo: MusicCreateStoryVo?) {
        storyModel.previewStory(name, photos, musicCreateStoryVo)
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe(object : Consumer<StoryPreviewEntity> {
                    override fun accept(t: StoryPreviewEntity) {
                        viewState.onPreviewReady(t.downloadUrl!!)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        viewState.showError(t)
                    }
                })
    }

    internal fun createStory(name: String, photos: List<MediaItemVo>, musicCreateStoryVo: MusicCreateStoryVo?) {
        storyModel.createStory(name, photos, musicCreateStoryVo)
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe(object : Consumer<ResponseBody> {
                    override fun accept(t: ResponseBody) {
                        viewState.onSaveSuccess()
                    }
                }, object : Consumer<Throwable> {
                    // A failed save sends onSaveFailure first, then showError with the same
                    // throwable.
                    override fun accept(t: Throwable) {
                        viewState.onSaveFailure()
                        viewState.showError(t)
                    }
                })
    }
}
