/*
 * Finds cached cloud photos and videos that also exist in local storage, shows them to the view,
 * and deletes the local copies the user selects. getDuplicatedPhotoAndVideo reads the cache and
 * keeps the items whose ids local storage reports as existing. It then removes duplicates, sorts
 * the result and maps it to MediaItemVo before updating the view. removeLocalFiles first asks the
 * server for the selected items, drops cache entries the server no longer returns, and then
 * deletes the local files and cache entries of the rest. Both flows use the repositories and
 * schedulers inherited from BasePhotoPresenter, and they report results or errors through
 * viewState.
 */
package tr.com.sysabex.ui.main.freeup

import android.net.Uri

import com.arellomobile.mvp.InjectViewState

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.comparators.FileInfoDboComparator
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.main.photos.BasePhotoPresenter
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.log.LogUtils
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class FreeUpSpacePresenter : BasePhotoPresenter<FreeUpSpaceMvpView>() {

    fun getSortType() {
        // Always offers newest-first to the view; the value written by saveSortType is not read
        // here.
        viewState.setSortType(R.id.menu_sort_type_newest)
    }

    fun getDuplicatedPhotoAndVideo(sortType: Int) {
        // The spinner turned on here is turned off in doOnEvent, which runs on both success and
        // error.
        viewState.setSwipeProgressVisible(true)
        temporaryCacheRepository.getCachedFiles(0)
                .flatMap {
                    val cloudVideos = it.filter { file -> FileUtils.isVideo(file.contentType) }
                    val cloudPhotos = it.filter { file -> FileUtils.isImage(file.contentType) }
                    // Existence is checked separately for each media type, so a cached item whose
                    // content type is neither video nor image never reaches the list.
                    val existedVideos = filesStorage.getExistedVideos(cloudVideos.map { vid -> vid.id })
                    val existedPhotos = filesStorage.getExistedPhotos(cloudPhotos.map { photo -> photo.id })
                    val synchronizedVideos = cloudVideos.filter { cloudVId ->
                        existedVideos.contains(cloudVId.id)
                    }
                    val synchronizedPhotos = cloudPhotos.filter { cloudPId ->
                        existedPhotos.contains(cloudPId.id)
                    }
                    // Videos come before photos here, but the later sort reorders them. Items are
                    // deduplicated first by download URL and then by uuid, so only the first entry
                    // seen for either value survives.
                    return@flatMap Single.just(synchronizedVideos.plus(synchronizedPhotos))
                }.flatMapObservable { Observable.fromIterable(it) }
                .distinct { it.downloadURL }
                .distinct { it.uuid }
                .sorted(FileInfoDboComparator(sortType))
                .map { TypeMapper.convert(it, MediaItemVo::class.java) }
                .toList()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .doOnEvent { _, _ ->
                    viewState.setSwipeProgressVisible(false)
                }
                .compose(PreloadDialogVisibilityTransformer<MutableList<MediaItemVo>>(viewState))
                .subscribe({
                    viewState.updateAdapter(it.toMutableList(), true, false)
                }, {
                    viewState.showError(it)
                })
    }

    private fun filterSyncedOnlyItems(cachedItems: List<BaseSelectableItemVo>): Single<List<BaseSelectableItemVo>> {
        // Only cached items whose uuid the server returns are kept. For example, if A, B and C are
        // cached and the server returns A and C, then B is removed from the cache and the result
        // is A and C.
        return fileSystemModel.getFileDetails(cachedItems.map { it.uuid })
                .flatMap { serverItems ->
                    removeItemsFromCacheThatDoesNotExistOnServer(cachedItems, serverItems)
                            .toSingle { serverItems } //deleted items from cache and returned serverItems
                }
                .flatMapObservable { Observable.fromIterable(it) }
                .map { it.uuid }
                .toList()
                .flatMap { serverHashes ->
                    Observable.fromIterable(cachedItems)
                            .filter { serverHashes.contains(it.uuid) }
                            .toList()
                }
    }

    private fun removeItemsFromCacheThatDoesNotExistOnServer(
            localCachedItems: List<BaseSelectableItemVo>, serverItems: List<FileInfoEntity>): Completable = Single.just(serverItems.map { it.uuid })
            .flatMapCompletable { serverItemsUuids ->
                temporaryCacheRepository.deleteItemsById(localCachedItems.filter { !serverItemsUuids.contains(it.uuid) }.map { it.id }, 0)
            }

    fun removeLocalFiles(items: List<BaseSelectableItemVo>) {
        // concatArray runs the storage deletion before the cache deletion. onFilesDeleted receives
        // the full selection, including any items that were filtered out because the server no
        // longer has them.
        filterSyncedOnlyItems(items)
                .flatMapCompletable { Completable.concatArray(deleteItemsFromStorage(it), deleteItemsFromCache(it)) }
                .observeOn(observeOn)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({
                    viewState.onFilesDeleted(items)
                }, {
                    viewState.showError(it)
                })
    }

    private fun deleteItemsFromCache(items: List<BaseSelectableItemVo>): Completable {
        // An empty list completes without calling the repository.
        return if (items.isEmpty()) {
            Completable.complete()
        } else {
            Observable.fromIterable(items)
                    .map { it.id }
                    .toList()
                    .flatMapCompletable { ids ->
                        temporaryCacheRepository.deleteItemsById(ids, 0)
                    }
        }
    }

    private fun deleteItemsFromStorage(items: List<BaseSelectableItemVo>): Completable {
        if (items.isNotEmpty()) {
            LogUtils.customLogs("files removed from freeUpSpace = %d", items.size)
            // The filesStorage call is made as soon as this method runs, while the outer chain is
            // built in flatMapCompletable. The returned Completable completes regardless of that
            // call.
            filesStorage.deleteFiles(items.map { it.downloadUrl }
                    .map { Uri.parse(it) }.toList())
        }
        return Completable.complete()
    }

    fun saveSortType(sortItem: Int) {
        userSessionStorage.photoSort = sortItem
    }
}
