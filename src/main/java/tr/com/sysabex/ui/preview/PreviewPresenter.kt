/*
 * Loads pages of previewable files from several sources (albums, folders, favourites, stories,
 * hidden items, shared lists and the photo/video lists) and hands them to the preview view, along
 * with a few one-off actions. Most page loaders follow one shape. They show swipe progress only
 * for page 0 and fetch a Single. They store the raw entities through
 * saveToTemporaryCacheRepository before mapping them with TypeMapper. They hide the progress in
 * doOnEvent, which runs on success and on error alike. Finally they call updateAdapter with a
 * has-next-page flag that is true when the server returned exactly pageSize entries. Dependencies
 * are fetched lazily from the Koin root scope, so each is resolved only on first use.
 */
package tr.com.sysabex.ui.preview

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.Single
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.FavouriteModel
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.OcrApi
import unnamed.ApiEndpoints
import tr.com.sysabex.api.model.PhotoAndVideoModel
import tr.com.sysabex.util.constants.FileType
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.api.model.StoryModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.FolderCollectionEntity
import tr.com.sysabex.data.network.SharedFileInfoEntity
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.ui.main.photos.BasePhotoPresenter
import tr.com.sysabex.util.Lists
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin

/**
 * InjectViewState lets the Moxy library supply viewState, the single channel through which every
 * result and error below reaches the view.
 */
@InjectViewState
class PreviewPresenter : BasePhotoPresenter<PreviewMvpView>() {

    /**
     * Each lazy delegate looks its object up in the Koin root scope on first access and reuses it
     * afterwards, so building the presenter requires none of them.
     */
    private val favouriteModel by lazy { koin.rootScope.get<FavouriteModel>() }
    private val storyModel by lazy { koin.rootScope.get<StoryModel>() }
    private val syncManager by lazy { koin.rootScope.get<SyncManager>() }
    private val shareModel by lazy { koin.rootScope.get<ShareModel>() }
    private val photoAndVideoModel by lazy { koin.rootScope.get<PhotoAndVideoModel>() }
    private val ocrApi by lazy { koin.rootScope.get<OcrApi>() }
    private val headerHelper by lazy { koin.rootScope.get<HeaderHelper>() }

    override fun shouldSaveItemsToTemporaryCache(): Boolean {
        return true
    }

    /**
     * The has-next-page check counts every file the album returned. For example, with pageSize 20,
     * 20 files give true and 13 give false.
     */
    fun getAlbumPhotos(sort: Int, albumId: String, page: Int, pageSize: Int, status: String?) {
        val isFirstPage = page == 0
        viewState.setSwipeProgressVisible(isFirstPage)

        albumModel.getListPhoto(albumId, page, pageSize, SortType.getSortById(sort), SortType.getOrderById(sort), status)
            .map { it.fileList }
            .flatMap { files -> saveToTemporaryCacheRepository(files).toSingle { files } }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, PreviewItemVo::class.java) }
            .toList()
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe({
                // No filter runs in this chain, so the mapped list has the same size as the server
                // page.
                val hasNextPage = it.size == pageSize
                viewState.updateAdapter(it, isFirstPage, hasNextPage)
            }, { throwable -> viewState.showError(throwable) })
    }

    fun getFolderPhotos(folderId: String?, sort: Int, page: Int, pageSize: Int, isTrashed: Boolean) {
        val isFirstPage = page == 0
        viewState.setSwipeProgressVisible(isFirstPage)

        // Unlike the album loader, this one keeps only image and video content types. The cache
        // save still receives the whole unfiltered page.
        fileSystemModel.getListFiles(folderId, SortType.getSortById(sort), SortType.getOrderById(sort), page, pageSize, isTrashed)
            .map { it.fileList }
            .flatMap { files ->
                saveToTemporaryCacheRepository(files).toSingle { files }
                    .flatMapObservable { Observable.fromIterable(it) }
                    // only images and videos can be previewed
                    .filter { f -> f.contentType!!.contains("image") || f.contentType!!.contains("video") }
                    .map { TypeMapper.convert(it, PreviewItemVo::class.java) }
                    .toList()
                    // second: whether the server returned a full page
                    .map { Pair(it, files.size == pageSize) }
            }
            .observeOn(observeOn)
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe({
                // it.second was computed from the unfiltered page. For example, with pageSize 20,
                // 20 files of which 15 are images show 15 items and still report a next page, so
                // paging does not stop early because of filtered-out documents.
                viewState.updateAdapter(it.first, isFirstPage, it.second)
            }, { throwable -> viewState.showError(throwable) })
    }

    fun getFavouritePhotos(sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int) {
        val isFirstPage = page == 0
        viewState.setSwipeProgressVisible(isFirstPage)
        // getFavourites already yields the file list, so no fileList unwrapping is needed before
        // the cache save. The filtering and page-size check match getFolderPhotos.
        favouriteModel.getFavourites(true, SortType.getSortById(sortType), SortType.getOrderById(sortType), page, pageSize, true)
            .flatMap { files ->
                saveToTemporaryCacheRepository(files).toSingle { files }
                    .flatMapObservable { Observable.fromIterable(it) }
                    .filter { f -> f.contentType!!.contains("image") || f.contentType!!.contains("video") }
                    .map { TypeMapper.convert(it, PreviewItemVo::class.java) }
                    .toList()
                    // second: whether the server returned a full page, counted before the filter
                    .map { Pair(it, files.size == pageSize) }
            }
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe({
                viewState.updateAdapter(it.first, isFirstPage, it.second)
            }, { throwable -> viewState.showError(throwable) })
    }

    fun uploadFile(baseFileItemVo: BaseFileItemVo) {
        // Wraps the single item in a list so the base class's batch upload path can be reused for
        // one file.
        blockingUpload(Lists.just(baseFileItemVo), null, R.id.menu_action_sync, false)
    }

    fun getStories(sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int) {
        val isFirstPage = page == 0
        viewState.setSwipeProgressVisible(isFirstPage)
        // Stories are mapped to MediaItemVo rather than PreviewItemVo. Otherwise the steps match
        // the album loader, including a page check over the unfiltered count.
        storyModel.getStories(SortType.getSortById(sortType), SortType.getOrderById(sortType), page, pageSize, false)
            .flatMap { files -> saveToTemporaryCacheRepository(files).toSingle { files } }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, MediaItemVo::class.java) }
            .toList()
            .observeOn(observeOn)
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe({
                val hasNextPage = it.size == pageSize
                viewState.updateAdapter(it, isFirstPage, hasNextPage)
            }, { throwable -> viewState.showError(throwable) })
    }

    fun getDetailFile(uuid: String) {
        // A single file has no paging, so progress is shown unconditionally and the result goes to
        // setPreviewItem instead of updateAdapter.
        viewState.setSwipeProgressVisible(true)
        fileSystemModel.getFileDetails(uuid)
            .map { TypeMapper.convert(it, PreviewItemVo::class.java) }
            .observeOn(observeOn)
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe({
                viewState.setPreviewItem(it)
            }, { throwable -> viewState.showError(throwable) })
    }

    fun updateDetailFile(fileInfoEntity: FileInfoEntity) {
        // Makes no request. It converts an entity the caller already holds and replaces the
        // matching item in the view synchronously.
        val itemVo = TypeMapper.convert(fileInfoEntity, PreviewItemVo::class.java)
        viewState.updatePreviewItem(itemVo)
    }

    fun getCachedItems() {
        // doOnSuccess runs before the subscriber's success callback, so the view receives the
        // current account name as its project id before it receives the cached items.
        temporaryCacheRepository.getCachedFiles(1)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, PreviewItemVo::class.java) }
            .toList()
            .doOnSuccess { viewState.setCurrentProjectId(userSessionStorage.getCurrentAccountName()) }
            .subscribe({
                viewState.setCachedItems(it)
            }, { throwable -> viewState.showError(throwable) })
    }

    private fun getFileList(entity: FolderCollectionEntity): List<FileInfoEntity> {
        // A missing fileList becomes an empty list, so fromIterable always receives a list. An
        // empty page then reports no next page unless pageSize is 0.
        return entity.fileList ?: ArrayList()
    }

    fun getHiddenPhotoAndVideo(nextPage: Int, pageSize: Int, sortType: Int) {
        // Here progress is shown for every page, not only the first. The files skip the temporary
        // cache save, and the first-page flag is derived from nextPage at the end.
        viewState.setSwipeProgressVisible(true)
        fileSystemModel.getListHiddenPhotoAndVideo(SortType.getSortById(sortType), SortType.getOrderById(sortType), nextPage, pageSize)
            .flatMapObservable { Observable.fromIterable(getFileList(it)) }
            .map { TypeMapper.convert(it, PreviewItemVo::class.java) }
            .toList()
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe({
                val hasNextPage = it.size == pageSize
                viewState.updateAdapter(it, nextPage == 0, hasNextPage)
            }, { throwable -> viewState.showError(throwable) })
    }

    fun isShowSmashEffect() {
        // The view receives the stored never-show preference and decides for itself whether to
        // open the dialog.
        viewState.showSmashDialog(userSessionStorage.isNeverShowSmashEffectDialog(), true)
    }

    fun isShowPeoplePageRedirectionDialog() {
        viewState.showPeoplePageRedirectionDialog(userSessionStorage.isNeverShowHidingSuccessfulDialog())
    }

    fun isFileUploading(hash: String) {
        // Answers synchronously from the sync manager's upload map, keyed by the file hash.
        viewState.setFileUploadingState(syncManager.isHashInUploadMap(hash))
    }

    fun getSharedFolderPhotos(projectId: String?, folderId: String, sort: Int, @IntRange(from = 0) page: Int, pageSize: Int) {
        val isFirstPage = page == 0
        viewState.setSwipeProgressVisible(isFirstPage)
        // A null projectId falls back to the current account name, so the caller's own shared
        // folder is requested.
        val singleFiles = shareModel
            .getSharedFolder(projectId ?: userSessionStorage.getCurrentAccountName(), folderId, SortType.getSortById(sort), SortType.getOrderById(sort), page, pageSize)
            .map { it.fileList!! }
        filterAndUpdateSharedPhotoAndVideoItems(singleFiles, isFirstPage, pageSize)
    }

    fun getSharedByMePhotos(sort: Int, page: Int, pageSize: Int) {
        val isFirstPage = page == 0
        viewState.setSwipeProgressVisible(isFirstPage)
        filterAndUpdateSharedPhotoAndVideoItems(shareModel.getFilesSharedByMe(page, pageSize, SortType.getSortById(sort), SortType.getOrderById(sort)), isFirstPage, pageSize)
    }

    fun getSharedWithMePhotos(sort: Int, page: Int, pageSize: Int) {
        val isFirstPage = page == 0
        viewState.setSwipeProgressVisible(isFirstPage)
        filterAndUpdateSharedPhotoAndVideoItems(shareModel.getFilesSharedWithMe(page, pageSize, SortType.getSortById(sort), SortType.getOrderById(sort)), isFirstPage, pageSize)
    }

    /**
     * Funnels all three shared listings through one pipeline. Shared entries are first converted
     * to FileInfoEntity so the cache save, the image/video filter and the PreviewItemVo mapping
     * see the same type as the other loaders. As in getFolderPhotos, the next-page flag uses the
     * count before filtering.
     */
    private fun filterAndUpdateSharedPhotoAndVideoItems(source: Single<List<SharedFileInfoEntity>>, isFirstPage: Boolean, pageSize: Int) {
        source
            .flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, FileInfoEntity::class.java) }
            .toList()
            .flatMap { files ->
                saveToTemporaryCacheRepository(files).toSingle { files }
                    .flatMapObservable { Observable.fromIterable(it) }
                    .filter { it.contentType!!.contains("image") || it.contentType!!.contains("video") }
                    .map { TypeMapper.convert(it, PreviewItemVo::class.java) }
                    .toList()
                    .map { Pair(it, files.size == pageSize) }
            }
            .observeOn(observeOn)
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe({
                viewState.updateAdapter(it.first, isFirstPage, it.second)
            }, { throwable -> viewState.showError(throwable) })
    }

    /**
     * The three public loaders differ only in the FileType constant passed on.
     */
    fun loadPhotoItems(sort: Int, page: Int, pageSize: Int) = loadMediaItems(FileType.PHOTO, sort, page, pageSize)

    fun loadVideoItems(sort: Int, page: Int, pageSize: Int) = loadMediaItems(FileType.VIDEO, sort, page, pageSize)

    fun loadAllMediaItems(sort: Int, page: Int, pageSize: Int) = loadMediaItems(FileType.ALL, sort, page, pageSize)

    // One page of the account's photos, videos or both, as the photos screen lists them
    private fun loadMediaItems(fileType: Int, sort: Int, page: Int, pageSize: Int) {
        val isFirstPage = page == 0
        viewState.setSwipeProgressVisible(isFirstPage)
        // FileType.getContentTypeForRequest turns the constant into the content-type argument the
        // request expects. Because the server does the narrowing, no client-side filter runs and
        // the page check uses the full returned count.
        photoAndVideoModel.getPhotoAndVideo(SortType.getSortById(sort), SortType.getOrderById(sort),
            FileType.getContentTypeForRequest(fileType), page, pageSize, false)
            .flatMap { files -> saveToTemporaryCacheRepository(files).toSingle { files } }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, PreviewItemVo::class.java) }
            .toList()
            .observeOn(observeOn)
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe({
                viewState.updateAdapter(it, isFirstPage, it.size == pageSize)
            }, { throwable -> viewState.showError(throwable) })
    }

    fun setAlbumCover(albumId: String, fileUuid: String) {
        // On failure the preload dialog is closed before the error is shown. On success only
        // onCoverUpdated is sent.
        albumModel.setCoverPhoto(albumId, fileUuid)
            .subscribe({ viewState.onCoverUpdated() }, { throwable ->
                viewState.showPreloadDialog(false)
                viewState.showError(throwable)
            })
    }

    fun setPersonThumbnail(faceImageAlbumId: Long, fileUuid: String) {
        // Any failure, whatever its cause, is reported to the view as a missing-name error.
        albumModel.setThumbnailPhoto(faceImageAlbumId, fileUuid)
            .subscribe({ viewState.onFaceRemoved() }, { viewState.showNameRequiredError() })
    }

    // The text found on the photo, for the preview to draw over it
    fun recognizeText(fileUuid: String) {
        // Sends a one-element list holding this file's uuid, with token headers, to the OCR
        // endpoint. It subscribes on subscribeOn and delivers on observeOn, so the view receives
        // ocrDetailEntity on the observing scheduler.
        ocrApi.apiOcrProcess(ApiEndpoints.instance.ocrProcessUrl, headerHelper.getHeaderWithToken(), arrayListOf(fileUuid))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({ viewState.onOcrResultLoaded(it.ocrDetailEntity) }, { throwable -> viewState.showError(throwable) })
    }
}
