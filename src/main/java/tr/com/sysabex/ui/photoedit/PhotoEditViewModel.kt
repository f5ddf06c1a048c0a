/*
 * Holds the state of a photo editing screen: a working copy of the source image, crop and filter
 * adjustments, a paged sticker list, and the saving of edited bitmaps and animated stickers. On
 * creation it copies the source into a temp file on a background coroutine and posts that copy's
 * Uri. Saving writes the bitmap to a temp file, runs it through the sync repository and upload
 * manager, then writes the result over the media store entry. Results and failures reach the UI
 * through one-shot Event LiveData, and a ContentModifyException is passed back as a
 * ReplaceFileModel so the UI can finish the write later.
 */
package tr.com.sysabex.ui.photoedit

import android.content.IntentSender
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.StickerItemVo
import tr.com.sysabex.exceptions.ContentModifyException
import tr.com.sysabex.synchronization.SyncManager
import io.reactivex.Observable
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.api.model.StickerModel
import tr.com.sysabex.bitmap2video.AvcEncoderConfig
import tr.com.sysabex.bitmap2video.FrameEncoder
import tr.com.sysabex.repository.SyncDboObservableTransformer
import unnamed.SyncRepository
import tr.com.sysabex.repository.TemporaryCacheRepository
import tr.com.sysabex.repository.room.CacheRepository
import tr.com.sysabex.ui.sticker.StickerViewInterface
import tr.com.sysabex.util.ContentResolverHelper
import tr.com.sysabex.util.annotations.FunScreenTypeDef
import timber.log.Timber
import tr.com.sysabex.util.livedata.Event
import tr.com.sysabex.filepicker.FilesStorage
import unnamed.MediaFileUtils
import io.reactivex.Scheduler

/**
 * Coroutine work runs in viewModelScope and Rx work goes through syncRepository and syncManager;
 * most results are posted with postValue, so they can be sent from background threads.
 */
class PhotoEditViewModel(
    private val fileSystemModel: FileSystemModel,
    private val filesStorage: FilesStorage,
    private val contentResolverHelper: ContentResolverHelper,
    private val syncRepository: SyncRepository,
    private val syncManager: SyncManager,
    private val cacheRepository: CacheRepository,
    val originalUri: Uri,
    private val fileMimeType: String,
    private val stickerModel: StickerModel,
    private val uiThread: Scheduler,
    private val previewCacheRepository: TemporaryCacheRepository
) : BaseViewModel() {

    companion object {
        /**
         * Fixed temp file name, so every crop source written by saveModifiedBitmapBeforeCrop uses
         * the same name.
         */
        private const val TMP_CROP_SOURCE_NAME = "tmp_crop_source"
        /**
         * Frame rate and bitrate passed to the encoder config when a sticker has more than one
         * frame.
         */
        private const val FRAME_RATE = 25f
        private const val BITRATE = 6000000
    }

    /**
     * Job of the running sticker page load; loadNextPage uses it to refuse a second load while one
     * is active.
     */
    private var loadJob: Job? = null
    /**
     * Set by the copy started in init or by setWorkingCopyUriAfterCrop; reading it before either
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var workingCopyUri: Uri
    /**
     * Source that init copies and that resetToOriginal and saveBitmap read from; it starts as
     * originalUri.
     */
    var sourceUri: Uri = originalUri
    /**
     * Index of the last sticker page requested; -1 means none, so the first pre-increment in
     * loadNextPage asks for page 0.
     */
    private var currentPage: Int = -1
    private val pageSize = 10

    /**
     * Carries the IntentSender and both Uris when saveBitmap cannot write to the media store
     * directly.
     */
    val contentModificationLiveData = MutableLiveData<Event<ReplaceFileModel>>()
    /**
     * Pair of the saved item and whether a new media file was created rather than an existing one
     * overwritten.
     */
    val savingFinishedEvent = MutableLiveData<Event<Pair<MediaItemVo, Boolean>>>()
    val copyOfOriginalFileFinishedEvent = MutableLiveData<Event<Uri>>()
    val resetToOriginalFinishedEvent = MutableLiveData<Event<Uri>>()

    val savingModifiedBitmapBeforeCropFinishedEvent = MutableLiveData<Event<Pair<Uri, Uri>>>()
    val savingState = MutableLiveData<Boolean>()
    private val stickerLoading = MutableLiveData<Boolean>()
    val bottomSheetStateVo = PhotoEditBottomSheetStateVo()
    val successfulAnalyticsEvent = MutableLiveData<Event<Boolean>>()

    val stickerSaveEvent = MutableLiveData<Event<Unit>>()
    val stickerUriEvent = MutableLiveData<Event<Uri>>()
    val stickerErrorEvent = MutableLiveData<Event<Unit>>()

    val loadingEvent = MutableLiveData<Event<Boolean>>()

    val mediaItemEvent = MutableLiveData<Event<MediaItemVo>>()

    val photoEditEnabled = MutableLiveData<Boolean>(true)

    val hasChanges = MutableLiveData<Boolean>(true)

    // The crop view shows while adjusting; the filter strength bar while a filter is adjusted.
    val isAdjustEnabled = MutableLiveData<Boolean>(false)
    val isAdjustFilterEnabled = MutableLiveData<Boolean>(false)

    fun setAdjustEnabled(state: Boolean) {
        isAdjustEnabled.value = state
    }

    fun setAdjustFilterEnabled(state: Boolean) {
        isAdjustFilterEnabled.value = state
    }

    private val pageIndex = MutableLiveData(0)
    /**
     * Both this counter and its increment and decrement helpers unwrap with !!, so its value must
     * never be set to null.
     */
    var pageNumber = MutableLiveData(0)
    val pageNumberValue: Int
        get() = pageNumber.value!!

    /**
     * The list is changed in place and then set again through copy, so observers get a new value;
     * the Boolean tells whether another page may exist.
     */
    val stickersState =
        MutableLiveData<Pair<MutableList<StickerItemVo>, Boolean>>(ArrayList<StickerItemVo>() to false)

    fun setHasChanges(state: Boolean) {
        hasChanges.value = state
    }

    fun setSavingState(state: Boolean) {
        savingState.value = state
    }

    fun setStickerLoading(state: Boolean) {
        stickerLoading.value = state
    }

    fun setPageIndex(@FunScreenTypeDef pageIndex: Int) {
        this.pageIndex.value = pageIndex
    }

    fun setWorkingCopyUriAfterCrop(resultUri: Uri) {
        workingCopyUri = resultUri
    }

    fun incrementPage() {
        pageNumber.value = pageNumber.value!! + 1
    }

    fun decrementPage() {
        pageNumber.value = pageNumber.value!! - 1
    }

    fun stopSync() {
        syncManager.cancelUploadAction()
    }

    /**
     * Page numbers start at 1 here; 0 and negative values are invalid.
     */
    fun isPageValid(pageNumber: Int) = pageNumber > 0

    init {
        // Runs on Dispatchers.Default because copying the file is blocking I/O; only
        // FileNotFoundException is caught and posted as an error.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val copy = filesStorage.copyToTempFileFromUri(sourceUri, fileMimeType)
                workingCopyUri = Uri.fromFile(copy)
                copyOfOriginalFileFinishedEvent.postValue(Event(workingCopyUri))
            } catch (e: FileNotFoundException) {
                error.postValue(Event(e))
            }
        }
    }

    fun resetPage() {
        pageNumber.value = 0
    }

    /**
     * Resets paging so the next loadNextPage starts again at page 0, and sets the flag to true so
     * loading stays allowed.
     */
    fun clearStickers() {
        currentPage = -1
        val state = stickersState.value!!
        state.first.clear()
        stickersState.value = stickersState.value!!.copy(second = true)
    }

    fun loadItemsFromUri(uri: Uri) {
        // Uploads the Uri, takes the first uploaded file, fetches its details by uuid, maps them
        // to a MediaItemVo, stores it in the preview cache and posts it, with loading shown from
        // subscribe until the chain ends.
        Observable.just(uri)
            .compose(SyncDboObservableTransformer(syncRepository, syncManager))
            .toList()
            .flatMap { dbos ->
                syncRepository.insertAndGetSyncDbos(dbos)
            }
            .flatMap { files -> syncManager.uploadFiles(files) }
            .map { it.first() }
            .flatMap {
                // The !! means an uploaded file without a uuid ends the chain in the error
                // callback.
                fileSystemModel.getFileDetails(it.uuid!!)
            }
            .map { fileInfo: FileInfoEntity ->
                TypeMapper.convert(
                    fileInfo,
                    MediaItemVo::class.java
                )
            }
            .doOnSuccess { mediaItem ->
                saveMediaItemToDb(mediaItem)
            }
            .doOnSubscribe { loadingEvent.postValue(Event(true)) }
            .doFinally { loadingEvent.postValue(Event(false)) }
            .subscribeOn(uiThread)
            .subscribe(
                { mediaItemEvent.postValue(Event(it)) },
                { error.postValue(Event(it)) }
            )
    }

    /**
     * Any failure while replacing is posted as an error and no item is posted; on success the item
     * is posted with isNew false.
     */
    fun replaceFile(sourceUri: Uri, destUri: Uri, mediaItemVo: MediaItemVo) {
        try {
            filesStorage.replaceFile(sourceUri, destUri)
        } catch (t: Throwable) {
            error.postValue(Event(t))
            return
        }

        postMediaItem(mediaItemVo, false)
    }

    fun loadNextPage() {
        // A second call while a load is running is dropped rather than queued.
        if (loadJob?.isActive == true) {
            return
        }
        loadJob = viewModelScope.launch {
            runCatching {
                // The pre-increment moves currentPage forward before the request, so a failed
                // request still leaves the page counter advanced.
                val stickers = stickerModel.getStickers(pageIndex.value!!, ++currentPage, pageSize)
                val models = ArrayList<StickerItemVo>(stickers.size)
                for (dbo in stickers) {
                    models.add(TypeMapper.convert(dbo, StickerItemVo::class.java))
                }

                models
            }.onSuccess { models ->
                val hasMore = models.size == pageSize
                // With pageSize 10, a page of 10 sets hasMore to true and a page of 7 sets it to
                // false.
                val state = stickersState.value!!
                state.first.addAll(models)
                stickersState.value = stickersState.value!!.copy(second = hasMore)
            }.onFailure {
                error.postValue(Event(it))
            }
        }
    }


    fun resetToOriginal() {
        viewModelScope.launch(Dispatchers.Default) {
            val originalFile =
                filesStorage.getFileFromLocalUri(sourceUri)
            // Copies the file behind sourceUri over the working copy; path!! requires
            // workingCopyUri to have a path, as the file Uri made in init has.
            MediaFileUtils.copyFile(originalFile, File(workingCopyUri.path!!))
            resetToOriginalFinishedEvent.postValue(Event(workingCopyUri))
        }
    }

    fun saveBitmap(
        bitmap: Bitmap,
        fileName: String,
        syncId: String? = null,
        existingUri: Uri? = null
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            showPreloadDialog.postValue(Event(true))
            try {
                // The capture time is read from the source's EXIF before saving, since writing the
                // bitmap to a new file does not carry it over.
                val pfd = filesStorage.getFileDescriptor(sourceUri)
                val exifDateTime = pfd.use { ExifInterface(it.fileDescriptor).getAttribute(ExifInterface.TAG_DATETIME) }
                val file: File = filesStorage.saveFileToTempDir(fileName, bitmap, true)
                // When the source has no date, the saved file gets none.
                exifDateTime?.let { exifDate ->
                    ExifInterface(file.absolutePath).apply {
                        setAttribute(ExifInterface.TAG_DATETIME, exifDate)
                        saveAttributes()
                    }
                }

                val tempUri = filesStorage.getUriForFileInLocalStorage(file)
                // Without existingUri a new media file is created, which later makes the posted
                // isNew flag true.
                val mediaUri = existingUri ?: filesStorage.getNewFileUriFromLifeboxCamera(fileName)

                val mediaStoreId = MediaFileUtils.getMediaId(mediaUri)
                // uploadItems blocks its Default-dispatcher thread until the upload chain
                // completes.
                val items = uploadItems(tempUri, syncId, mediaStoreId)

                // An empty upload result hides the progress dialog and ends the save without an
                // event or error.
                val mediaItem = items.firstOrNull() ?: run {
                    showPreloadDialog.postValue(Event(false))
                    return@launch
                }

                // Bumps the version for the uploaded item id here and for the media store id after
                // the replace, so the two are bumped separately.
                mediaItem.cacheVersion = incrementCacheVersion(mediaItem.id)
                contentResolverHelper.removeCachedEntityById(mediaStoreId)

                try {
                    // The item's local id and all thumbnail and download fields point at the media
                    // Uri, so it is shown from local storage.
                    val mediaStoreId = MediaFileUtils.getMediaId(mediaUri)
                    mediaItem.localFileId = mediaStoreId
                    mediaItem.thumbnailSmall = mediaUri.toString()
                    mediaItem.thumbnailMedium = mediaUri.toString()
                    mediaItem.thumbnailLarge = mediaUri.toString()
                    mediaItem.downloadUrl = mediaUri.toString()

                    // The temp file is written over the media entry, then the entry's size is set
                    // from the item's length, converted to Int.
                    filesStorage.replaceFile(tempUri, mediaUri)
                    filesStorage.updateFileSizeForUri(mediaUri, mediaItem.length.toInt())

                    incrementCacheVersion(mediaStoreId)
                    postMediaItem(mediaItem, existingUri == null)

                } catch (e: ContentModifyException) {
                    // The write needs user consent; the UI gets the IntentSender and what
                    // replaceFile needs to retry, so the save is not reported as failed.
                    contentModificationLiveData.postValue(
                        Event(
                            ReplaceFileModel(
                                e.intentSender,
                                tempUri,
                                mediaUri,
                                mediaItem
                            )
                        )
                    )
                }
                // Runs after both a finished write and a pending consent; the analytics flag is
                // true when syncId is null or empty.
                showPreloadDialog.postValue(Event(false))
                successfulAnalyticsEvent.postValue(Event(syncId.isNullOrEmpty()))
            } catch (t: Throwable) {
                // Any other failure, including a failing upload or EXIF read, hides the dialog and
                // is posted as an error.
                showPreloadDialog.postValue(Event(false))
                error.postValue(Event(t))
            }
        }
    }

    /**
     * Passes no syncId and no existingUri, so the result is always a new media file.
     */
    fun saveBitmapAs(bitmap: Bitmap, fileName: String) {
        saveBitmap(bitmap, fileName)
    }

    /**
     * Clears key 1 and then saves this one item there, so that key holds only the latest item.
     */
    fun saveMediaItemToDb(mediaItemVo: MediaItemVo) {
        val fileInfoDbo: FileInfoDbo = TypeMapper.convert(mediaItemVo, FileInfoDbo::class.java)
        previewCacheRepository.clearRepository(1)
            .andThen(previewCacheRepository.saveToRepository(1, listOf(fileInfoDbo)))
            .subscribe({}, { error.postValue(Event(it)) })
    }

    /**
     * Writes the edited bitmap to the fixed crop source name and posts it with a fresh temp
     * destination for the crop result.
     */
    fun saveModifiedBitmapBeforeCrop(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.Default) {
            val cropSourceFile =
                filesStorage.saveFileToTempDir(TMP_CROP_SOURCE_NAME, bitmap, true)
            val sourceUri = Uri.fromFile(cropSourceFile)
            val destinationUri =
                Uri.fromFile(filesStorage.createTempPhotoFile())
            savingModifiedBitmapBeforeCropFinishedEvent.postValue(Event(sourceUri to destinationUri))
        }
    }

    fun saveSticker(
        fileName: String,
        syncId: String? = null,
        stickerViewInterface: StickerViewInterface
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            stickerSaveEvent.postValue(Event(Unit))

            // One frame is saved as a JPEG; any other count is encoded into an MP4 at the view's
            // width and height.
            val imageCount = stickerViewInterface.getFramesCount()
            if (imageCount == 1) {
                val uri =
                    filesStorage.saveBitmapToLifeboxCamera(stickerViewInterface.getFrameAtIndex(0), "$fileName.jpg")
                stickerUriEvent.postValue(Event(uri))
                successfulAnalyticsEvent.postValue(Event(syncId.isNullOrEmpty()))
            } else {
                val outputWidth = stickerViewInterface.getWidth()
                val outputHeight = stickerViewInterface.getHeight()
                val uri = filesStorage.getNewFileUriFromLifeboxCamera("$fileName.mp4")

                // The descriptor is closed in finally, both after a successful encode and after a
                // failure.
                val pfd = filesStorage.getFileDescriptor(uri)
                val encodeConfig =
                    AvcEncoderConfig(pfd.fileDescriptor, outputWidth, outputHeight, FRAME_RATE, BITRATE)

                Timber.d("StickerView outputWidth=$outputWidth outputHeight=$outputHeight")

                try {
                    val encoder = FrameEncoder(encodeConfig)
                    encoder.start()

                    // Requests the bitmap at every index from 0 up to but not including count, so
                    // the encoder is handed count frames; with count = 3 that means indices 0, 1
                    // and 2.
                    for (i in 0 until stickerViewInterface.getFramesCount()) {
                        encoder.createFrame(stickerViewInterface.getFrameAtIndex(i))
                    }
                    encoder.release()

                } catch (e: Exception) {
                    // A failed encode is reported and logged, an error event is posted, and the
                    // marking, scanning and Uri steps below are skipped.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Timber.w(e)

                    stickerErrorEvent.postValue(Event(Unit))
                    return@launch
                } finally {
                    pfd.close()
                }
                // Below Android Q the size is set from the stream's available() count before the
                // file is marked as created.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) filesStorage.getInputStreamByUri(uri)
                    ?.use {
                        val fileSize = it.available()
                        filesStorage.updateFileSizeForUri(uri, fileSize)
                    }
                filesStorage.markFileAsSuccessfullyCreated(uri)
                filesStorage.sendMediaScanIntent(uri)

                stickerUriEvent.postValue(Event(uri))
                successfulAnalyticsEvent.postValue(Event(syncId.isNullOrEmpty()))
            }
        }
    }

    // A new cache version for the item, so previews cached under the old key are not shown again
    private suspend fun incrementCacheVersion(id: Long): Int {
        return cacheRepository.incrementAndGetCacheVersionById(id)
    }

    /**
     * Posting the item with its isNew flag is how each save path reports success.
     */
    private fun postMediaItem(mediaItem: MediaItemVo, isNew: Boolean) {
        savingFinishedEvent.postValue(Event(mediaItem to isNew))
    }

    /**
     * The blocking Rx chain runs inside withContext(Dispatchers.Default), so blockingGet never
     * waits on the calling thread.
     */
    private suspend fun uploadItems(
        uri: Uri,
        syncId: String? = null,
        mediaStoreId: Long
    ): List<MediaItemVo> = withContext(Dispatchers.Default) {
        // Each sync record gets syncId and mediaStoreId when syncId is non-null; all uploaded
        // items are then mapped to MediaItemVo.
        return@withContext Observable.just(uri)
            .compose(SyncDboObservableTransformer(syncRepository, syncManager))
            .doOnNext {
                // Only an existing sync record gets the given id and media store id
                if (syncId != null) {
                    it.id = syncId
                    it.mediaStoreId = mediaStoreId
                }
            }
            .toList()
            .flatMap { dbos -> syncRepository.insertAndGetSyncDbos(dbos) }
            .flatMap { files -> syncManager.uploadFiles(files) }
            .flatMapObservable { items ->
                Observable.fromIterable(items)
            }
            .map { TypeMapper.convert(it, MediaItemVo::class.java) }
            .toList()
            .blockingGet()
    }

    /**
     * Its fields match the parameters of replaceFile, so the UI can call it once the IntentSender
     * has been handled.
     */
    data class ReplaceFileModel(
        val intentSender: IntentSender,
        val sourceUri: Uri,
        val destUri: Uri,
        val mediaItemVo: MediaItemVo
    )

}
