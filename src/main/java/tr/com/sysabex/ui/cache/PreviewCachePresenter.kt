/*
 * Stores the previewable items of a list in a temporary cache before the preview screen opens. Key
 * 1 of the repository is cleared first. The list is then filtered to data items whose content type
 * is video or image, converted to FileInfoDbo and saved as one batch under the same key. Only
 * after the save completes is the preview screen requested, and any failure shows an error
 * instead.
 */
package tr.com.sysabex.ui.cache

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.repository.TemporaryCacheRepository
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class PreviewCachePresenter : MvpPresenter<PreviewCacheMvpView>() {

    private val cacheRepository: TemporaryCacheRepository by lazy { koin.rootScope.get<TemporaryCacheRepository>() }

    fun saveItemsToCacheBeforeStartPreviewActivity(listAll: List<BaseSelectableItemVo>,
                                                   selectedItem: BaseSelectableItemVo) {
        cacheRepository.clearRepository(1)
            .andThen(Observable.fromIterable(listAll))
            .filter { it.isDataItem }
            .filter { FileUtils.isVideo(it.contentType) || FileUtils.isImage(it.contentType) }
            .map { TypeMapper.convert(it, FileInfoDbo::class.java) }
            .toList()
            .flatMapCompletable { itemList -> cacheRepository.saveToRepository(1, itemList) }
            .subscribe({ viewState.showPreviewScreen(selectedItem)
            }, { viewState.showError(it) })
    }
}
