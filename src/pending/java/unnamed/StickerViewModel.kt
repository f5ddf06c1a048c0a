/*
 * Backs a sticker screen by loading stickers page by page into stickerStateLive, keeping selected
 * and total counters, saving the composed result to storage and importing a picked file as media
 * items. Paging state is shared by requestNextPage and clearStickers through currentPage and
 * pageJob, so a clear makes the next request start again from page 0. Saving runs on the IO
 * dispatcher and importing runs through an Rx chain, and both report back only through the
 * LiveData fields as one-shot Event values.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.util.livedata.Event
import android.content.Context
import io.reactivex.Observable
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.StickerItemVo
import tr.com.sysabex.synchronization.SyncManager
import io.reactivex.Scheduler
import tr.com.sysabex.akillidepo.R

class StickerViewModel(
    private val filesStorage: FilesStorage,
    private val syncRepository: SyncRepository,
    private val syncManager: SyncManager,
    private val stickerModel: StickerModel,
    private val uiThread: Scheduler,
) : BaseViewModel() {
    /**
     * Holds the running page load; requestNextPage returns early while it is active, so only one
     * page load runs at a time.
     */
    private var pageJob: Job? = null
    val saveStartedLive = MutableLiveData<Event<Unit>>()
    val savedUriLive = MutableLiveData<Event<Uri>>()
    val saveErrorLive = MutableLiveData<Event<Unit>>()
    val loadingLive = MutableLiveData<Event<Boolean>>()
    val mediaItemsLive = MutableLiveData<Event<List<MediaItemVo>>>()
    val enabledLive = MutableLiveData(true)
    val tabTypeLive = MutableLiveData(0)
    var selectedCountLive = MutableLiveData(0)
    var totalCountLive = MutableLiveData(0)
    val stickerStateLive = MutableLiveData(Pair(mutableListOf<StickerItemVo>(), false))

    /**
     * Starts at -1 because requestNextPage pre-increments it, so the first request asks for page
     * 0.
     */
    private var currentPage = -1
    private val pageSize = 10

    fun incrementCounters() {
        selectedCountLive.value = selectedCountLive.value!! + 1
        totalCountLive.value = totalCountLive.value!! + 1
    }

    fun syncNow() {
        syncManager.cancelUploadAction()
    }

    fun getTypeLabel(context: Context, @MediaType mediaType: Int): String? {
        return when (mediaType) {
            1 -> context.getString(R.string.label_mediatype_image)
            2 -> context.getString(R.string.label_mediatype_video)
            else -> null
        }
    }

    fun getSelectedCount(): Int {
        return selectedCountLive.value!!
    }

    /**
     * True only when nothing is selected yet but items exist: (0, 3) gives true, while (1, 3) and
     * (0, 0) give false.
     */
    fun isSelectingFirst(selectedCount: Int, totalCount: Int): Boolean {
        return selectedCount == 0 && totalCount > 0
    }

    fun isMediaType(@MediaType mediaType: Int): Boolean {
        return mediaType == 1 || mediaType == 2
    }

    fun isTypeNone(@MediaType mediaType: Int): Boolean {
        return mediaType == 0
    }

    /**
     * Same media types as isMediaType, but it also needs at least one selected item: (2, 1) gives
     * true and (2, 0) gives false.
     */
    fun isMediaWithSelection(mediaType: Int, count: Int): Boolean {
        return (mediaType == 2 || mediaType == 1) && count > 0
    }

    fun decrementCounters() {
        selectedCountLive.value = selectedCountLive.value!! - 1
        totalCountLive.value = totalCountLive.value!! - 1
    }

    fun requestNextPage() {
        if (pageJob?.isActive == true) return
        pageJob = viewModelScope.launch {
            runCatching {
                val type = tabTypeLive.value!!
                stickerModel.getStickers(
                    type, ++currentPage, pageSize
                ).map {
                    TypeMapper.convert(it, StickerItemVo::class.java)
                }
            }.onSuccess { vos ->
                val hasMore = vos.size == pageSize
                val current = stickerStateLive.value!!
                // The list is changed in place and the value is then set again, so observers are
                // notified; copy keeps the same list object and only replaces the flag.
                current.first.addAll(vos)
                // The flag is true only when the page came back full: 10 results mean another page
                // may exist, while 7 mean the end was reached.
                stickerStateLive.value = current.copy(second = hasMore)
            }.onFailure {
                postError(it)
            }
        }
    }

    fun resetSelection(adjustTotal: Boolean = false) {
        if (adjustTotal) {
            // Removes the selected items from the total before clearing them: a total of 5 with 2
            // selected becomes 3, and the selection becomes 0.
            totalCountLive.value = totalCountLive.value!! - selectedCountLive.value!!
        }
        selectedCountLive.value = 0
    }

    fun clearStickers() {
        currentPage = -1
        val current = stickerStateLive.value!!
        current.first.clear()
        // Sets the flag to true so that more pages can be loaded; because currentPage is back at
        // -1, the next request loads page 0.
        stickerStateLive.value = current.copy(second = true)
    }

    /**
     * A count of exactly one is written as a JPEG; any other count is encoded as an MP4 with one
     * frame per bitmap, in index order, sized to the view's width and height.
     */
    fun save(fileName: String, stickerViewInterface: StickerViewListener) {
        viewModelScope.launch(Dispatchers.IO) {
            saveStartedLive.postValue(Event(Unit))

            val count = stickerViewInterface.count
            if (count == 1) {
                val uri = filesStorage.saveBitmap(
                    stickerViewInterface.getBitmap(0), "$fileName.jpg"
                )
                savedUriLive.postValue(Event(uri))
            } else {
                val outputWidth = stickerViewInterface.width
                val outputHeight = stickerViewInterface.height

                val uri = filesStorage.getMediaUriForName("$fileName.mp4")

                // This descriptor is closed in the finally block whether encoding succeeds or
                // throws.
                val pfd = filesStorage.openFileDescriptorOf(uri)
                val config = VideoEncoderConfig(
                    pfd.fileDescriptor, outputWidth, outputHeight,
                    ENCODE_FRAME_RATE, MAX_BITRATE
                )
                commandLog.log("StickerView outputWidth=$outputWidth outputHeight=$outputHeight")
                try {
                    val encoder = SampleCallback(config)
                    // The encoder must be started before any frame is encoded and stopped after
                    // the last one.
                    encoder.start()

                    (0 until stickerViewInterface.count).forEach { index ->
                        encoder.encode(stickerViewInterface.getBitmap(index))
                    }

                    encoder.stop()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    commandLog.error(e)

                    saveErrorLive.postValue(Event(Unit))

                    // Leaves the coroutine early, so on failure no media flags are set, no scan
                    // runs and no saved URI is posted; the finally block still runs first.
                    return@launch
                } finally {
                    pfd.close()
                }

                // Below Android Q, the media flags are set using the byte count that the input
                // stream reports as available.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    filesStorage.openUriInputStream(uri)?.use {
                        filesStorage.setMediaFlags(uri, it.available())
                    }
                }
                filesStorage.deleteMedia(uri)
                filesStorage.scanMediaFile(uri)

                savedUriLive.postValue(Event(uri))
            }

        }
    }

    fun setTabType(@MediaType tabTypePosition: Int) {
        tabTypeLive.value = tabTypePosition
    }

    fun prepareMediaItems(fileUri: Uri) {
        Observable.just(fileUri)
            .compose(UriTransformer())
            .toList()
            .flatMap {
                syncRepository.insertAndGetSyncDbos(it)
            }
            .flatMap {
                syncManager.syncItems(it)
            }
            .T {
                loadingLive.postValue(Event(true))
            }
            .P {
                loadingLive.postValue(Event(false))
            }
            .flatMapObservable { Observable.fromIterable(it) }
            .map {
                TypeMapper.convert(it, MediaItemVo::class.java)
            }
            .doOnNext { mediaItemVo ->
                fileUri.path?.let {
                    mediaItemVo.apply {
                        thumbnailLarge = it
                        thumbnailMedium = it
                        thumbnailSmall = it
                        videoPreviewUrl = it
                    }
                }
            }
            .toList()
            .observeOn(uiThread)
            .subscribe({
                mediaItemsLive.postValue(Event(it))
            }, { throwable ->
                postError(throwable)
            })
    }

    /**
     * Passed to VideoEncoderConfig as the bitrate and frame rate for the MP4 output.
     */
    companion object {

        private const val MAX_BITRATE: Int = 6000000
        private const val ENCODE_FRAME_RATE = 25F
    }
}
