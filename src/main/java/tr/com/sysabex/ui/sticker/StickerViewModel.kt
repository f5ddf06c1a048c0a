/*
 * Backs a sticker and GIF editing screen: it pages stickers from stickerModel into itemsLiveData,
 * counts edits to decide when undo and save are shown, writes the edited result to camera storage,
 * and uploads a Uri through the sync repository and manager. Results reach the UI as one-shot
 * Event values in MutableLiveData, posted from background work. Paging state is nextPage plus the
 * list inside itemsLiveData, which resetStickers clears together. Saving writes a JPEG when there
 * is one frame and an AVC-encoded MP4 otherwise, then finalizes the media entry.
 */
package tr.com.sysabex.ui.sticker

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.StickerModel
import tr.com.sysabex.bitmap2video.AvcEncoderConfig
import tr.com.sysabex.bitmap2video.FrameEncoder
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.StickerItemVo
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.repository.SyncDboObservableTransformer
import unnamed.SyncRepository
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.util.annotations.FunScreenTypeDef
import tr.com.sysabex.util.livedata.Event

class StickerViewModel(
    private val filesStorage: FilesStorage,
    private val syncRepository: SyncRepository,
    private val syncManager: SyncManager,
    private val stickerModel: StickerModel
) : BaseViewModel() {

    /**
     * Holds the running page request so requestNextPage can ignore calls while one is still
     * active.
     */
    private var jobStickers: Job? = null
    val savingStartedEvent = MutableLiveData<Event<Unit>>()
    val savingFinishedEvent = MutableLiveData<Event<Uri?>>()
    val savingErrorEvent = MutableLiveData<Event<Unit>>()
    val showCancellableDialog = MutableLiveData<Event<Boolean>>()
    val uploadFinishedEvent = MutableLiveData<Event<List<MediaItemVo>>>()
    val showTopAndBottomBars = MutableLiveData(true)
    val funScreenType = MutableLiveData(0)

    var currentChanges = MutableLiveData<Int>(0)
    var totalChanges = MutableLiveData<Int>(0)

    //FIRST LIST IS STICKERS LIST, SECOND CAN REQUEST EXISTS
    val itemsLiveData: MutableLiveData<Pair<MutableList<StickerItemVo>, Boolean>> =
        MutableLiveData(Pair(mutableListOf(), false))
    /**
     * Starts at -1 because requestNextPage pre-increments it, so the first request asks for page
     * 0.
     */
    private var nextPage = -1
    private val pageSize = 10

    /**
     * Turns the Uri into sync records, stores them, uploads them, and maps each uploaded item to a
     * MediaItemVo for uploadFinishedEvent.
     */
    fun upload(uri: Uri) {
        Observable.just(uri)
            .compose(SyncDboObservableTransformer(syncRepository, syncManager))
            .toList()
            .flatMap { syncRepository.insertAndGetSyncDbos(it).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) }
            .flatMap { syncManager.uploadAction(it) }
            .doOnSubscribe { showCancellableDialog.postValue(Event(true)) }
            .doFinally { showCancellableDialog.postValue(Event(false)) }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, MediaItemVo::class.java) }
            .doOnNext {
                // When the Uri has no path, the thumbnail and preview fields keep whatever the
                // mapper set.
                uri.path?.let { path ->
                    it.thumbnailLarge = path
                    it.thumbnailMedium = path
                    it.thumbnailSmall = path
                    it.videoPreviewUrl = path
                }
            }
            .toList()
            .subscribe({
                uploadFinishedEvent.postValue(Event(it))
            }, {
                showError(it)
            })
    }

    fun setFunScreenType(@FunScreenTypeDef type: Int) {
        funScreenType.value = type
    }

    /**
     * Runs on the IO dispatcher, so every result goes out through postValue rather than setting
     * the value.
     */
    fun save(fileName: String, stickerViewInterface: StickerViewInterface) {
        viewModelScope.launch(Dispatchers.IO) {
            val sdkVersion = Build.VERSION.SDK_INT
            savingStartedEvent.postValue(Event(Unit))
            // One frame is saved as a JPEG, and the Uri it posts may be null.
            if (stickerViewInterface.getFramesCount() == 1) {
                val imageUri = filesStorage.saveBitmapToLifeboxCamera(
                    stickerViewInterface.getFrameAtIndex(0),
                    "$fileName.jpg"
                )
                savingFinishedEvent.postValue(Event(imageUri))
            } else {
                val w = stickerViewInterface.getWidth()
                val h = stickerViewInterface.getHeight()
                // On API 26 and above the encoder writes through a descriptor for a new
                // camera-folder Uri, and the Triple's File is null. Below 26 it writes to a real
                // file path, and a matching media entry is created separately for that file.
                // The descriptor stays open until encoding is over.
                var pfd: ParcelFileDescriptor? = null
                // The destructured File is only non-null on the pre-26 branch, and the later size
                // update relies on that.
                val (config: AvcEncoderConfig, newFileUri: Uri, file: File?) = with(
                    stickerViewInterface
                ) {
                    val outFileName = "$fileName.mp4"
                    if (sdkVersion >= 26) {
                        val newFileUri =
                            filesStorage.getNewFileUriFromLifeboxCamera(outFileName)
                        val config = AvcEncoderConfig(
                            filesStorage.getFileDescriptor(newFileUri).also { pfd = it }.fileDescriptor,
                            w,
                            h,
                            DEFAULT_FRAME_PER_SECOND,
                            DEFAULT_BIT_RATE
                        )
                        Triple(config, newFileUri, null)
                    } else {
                        val file = filesStorage.getFileFromLifeboxCamera(outFileName, "video/mp4")
                        // Strips the external storage root from the folder path, so for example
                        // /storage/emulated/0/DCIM/Camera becomes /DCIM/Camera for
                        // createNewMediaFile.
                        val relativeLocation = file.parent?.replace("${Environment.getExternalStorageDirectory()}", "")
                        val newFileUri = filesStorage.createNewMediaFile(
                                "video/mp4",
                                relativeLocation,
                                outFileName
                            )
                        val config = AvcEncoderConfig(
                                file.absolutePath,
                                w,
                                h,
                                DEFAULT_FRAME_PER_SECOND,
                                DEFAULT_BIT_RATE
                            )
                        Triple(config, newFileUri, file)
                    }
                }

                Timber.d("StickerView outputWidth=$w outputHeight=$h")
                try {
                    // The encoder is started before any frame is passed to createFrame, and it is
                    // released after the last one.
                    val frameEncoder = FrameEncoder(config).also { it.start() }
                    // Iterates framesCount indices, from 0 up to and including the last frame.
                    for (i in 0 until stickerViewInterface.getFramesCount()) {
                        frameEncoder.createFrame(stickerViewInterface.getFrameAtIndex(i))
                    }
                    frameEncoder.release()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Timber.w(e)
                    savingErrorEvent.postValue(Event(Unit))
                    return@launch
                } finally {
                    pfd?.close()
                }

                // Below API 29 the size is stored explicitly: from the real file's length below
                // 26, or from the stream's available() on 26 to 28.
                if (sdkVersion < 29) {
                    file?.let { file ->
                        val fileSize = file.length().toInt()
                        filesStorage.updateFileSizeForUri(newFileUri, fileSize)
                    } ?: run {
                        filesStorage.getInputStreamByUri(newFileUri)?.use {
                            filesStorage.updateFileSizeForUri(newFileUri, it.available())
                        }
                    }
                }
                // Marking the entry as created and sending the media scan both happen only after a
                // successful encode.
                filesStorage.markFileAsSuccessfullyCreated(newFileUri)
                filesStorage.sendMediaScanIntent(newFileUri)
                savingFinishedEvent.postValue(Event(newFileUri))
            }
        }
    }

    fun requestNextPage() {
        if (jobStickers?.isActive == true) return
        // pageSize is 10, so a page with 10 items leaves the next request allowed, while 7 items
        // sets the flag to false.
        jobStickers = viewModelScope.launch {
            runCatching {
                stickerModel.getStickers(funScreenType.value!!, ++nextPage, pageSize)
                    .map { TypeMapper.convert(it, StickerItemVo::class.java) }
            }
                .onSuccess {
                    val canRequest = it.size == pageSize
                    // The list is changed in place, and then a copied Pair is assigned so
                    // observers are notified; both Pairs share the same list.
                    itemsLiveData.value!!.first.addAll(it)
                    itemsLiveData.value = itemsLiveData.value!!.copy(second = canRequest)
                }
                .onFailure {
                    showError(it)
                }
        }
    }

    fun cancelUpload() {
        syncManager.cancelUploadAction()
    }

    /**
     * Type 2 gives the add-sticker title, type 1 the add-GIF title, and any other type gives null.
     */
    fun getControlTitle(context: Context, @FunScreenTypeDef funScreenType: Int): String? {
        return when (funScreenType) {
            2 ->   context.getString(R.string.stickers_add_sticker)
            1 ->       context.getString(R.string.stickers_add_gif)
            else -> null
        }
    }

    /**
     * Resets paging to its starting state and sets the flag to true so the next requestNextPage
     * starts again at page 0.
     */
    fun resetStickers() {
        nextPage = -1
        itemsLiveData.value!!.first.clear()
        itemsLiveData.value = itemsLiveData.value!!.copy(second = true)
    }

    /**
     * Each added entity counts toward both the current session and the overall total.
     */
    fun addCurrentMotionEntity() {
        currentChanges.value = currentChanges.value!! + 1
        totalChanges.value = totalChanges.value!! + 1
    }

    fun removeCurrentMotionEntity() {
        currentChanges.value = currentChanges.value!! - 1
        totalChanges.value = totalChanges.value!! - 1
    }

    /**
     * With isClearTotal, the session's changes are removed from the total, so total 5 and current
     * 2 give total 3 and current 0.
     */
    fun resetCurrentChanges(isClearTotal : Boolean = false) {
        if (isClearTotal)
            totalChanges.value = totalChanges.value!! - currentChanges.value!!
        currentChanges.value = 0
    }

    /**
     * Returns only the current session count, which isUndoVisible takes as countChanges.
     */
    fun getCountChanges() = currentChanges.value!!

    /**
     * Controls are shown only for types 1 and 2, the same types that getControlTitle returns a
     * title for.
     */
    fun isShowControl(@FunScreenTypeDef funScreenType: Int): Boolean {
        return when (funScreenType) {
            2 -> true
            1 -> true
            else -> false
        }
    }

    /**
     * The tab is shown only for type 0.
     */
    fun isShowTab(@FunScreenTypeDef funScreenType: Int): Boolean {
        return when (funScreenType) {
            0 -> true
            else -> false
        }
    }

    /**
     * Undo is offered on control types 1 and 2 only while the current session has at least one
     * change.
     */
    fun isUndoVisible(type: Int, countChanges: Int) : Boolean {
        return (type == 2 || type == 1) && countChanges > 0
    }

    /**
     * Save is offered only on type 0, and only once the running total of changes is above zero.
     */
    fun isSaveVisible(type: Int, totalChanges: Int) : Boolean {
        return type == 0 && totalChanges > 0
    }

    companion object {
        private const val DEFAULT_FRAME_PER_SECOND = 25f
        /**
         * Evaluates to 6,000,000 and is passed to AvcEncoderConfig together with 25 frames per
         * second.
         */
        private const val DEFAULT_BIT_RATE = 6000 * 1000
    }
}
