/*
 * Loads pages of stories from StoryModel, converts each one to a FileItemVo and hands the finished
 * list to the view. It also reads and stores the story sort and arrangement in userSessionStorage.
 * getStories keeps its single subscription in storyDisposable. saveSortType and changeArrangement
 * write the values that getSortTypeAndArrangement later pushes to the view.
 */
package tr.com.sysabex.ui.main.story

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.koin.java.KoinJavaComponent
import tr.com.sysabex.api.model.StoryModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.rx.RxUtils

/**
 * StoryPresenter presents logic related to Stories
 */
@InjectViewState
class StoryPresenter : ActionsMvpPresenter<StoryMvpView>() {

    private val storyModel: StoryModel = KoinJavaComponent.get(StoryModel::class.java)

    private var storyDisposable: Disposable? = null

    internal fun getStories(nextPage: Int, pageSize: Int, sort: Int) {
        // A new request starts only when RxUtils.isDisposed accepts the stored subscription;
        // otherwise the call is dropped, so repeated scroll triggers do not stack requests.
        if (!RxUtils.isDisposed(storyDisposable)) return
        // One sort id yields both the sort field and the order, so both lookups must get the same
        // value.
        val type = SortType.getSortByIdStory(sort)
        val order = SortType.getOrderById(sort)
        storyDisposable = storyModel.getStories(type, order, nextPage,
                pageSize, false)
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, FileItemVo::class.java) }
                .toList()
                .observeOn(observeOn)
                .subscribe({
                    // A full page means more may follow: with pageSize 20, a 20-item result keeps
                    // paging and 13 items stops it; nextPage 0 marks the first page.
                    val hasNextPage = it.size == pageSize
                    viewState.updateAdapter(it, nextPage == 0, hasNextPage)
                }, {
                    viewState.showError(it)
                })
    }

    internal fun getSortTypeAndArrangement() {
        val sortType = userSessionStorage.storySort
        val arrangement = userSessionStorage.storyArrangement
        viewState.setSortTypeAndArrangement(sortType, arrangement)
    }

    internal fun saveSortType(sortItem: Int) {
        userSessionStorage.storySort = sortItem
    }

    internal fun changeArrangement(locationFiles: Int) {
        userSessionStorage.storyArrangement = locationFiles.toInt()
    }

}
