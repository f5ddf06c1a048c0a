/*
 * Uploads local images and videos found through contentResolverHelper, plus files queued by
 * callers, and keeps the sync repository, the UploadQueue and the upload service in step.
 * startSync refreshes the repository and queues the files that the network and sync settings
 * allow. startUpload then runs up to a remotely configured number of UploadFileTask uploads at
 * once and registers each in currentUploadingTasksMap under its task id. Upload service callbacks
 * (onCompleted, onProgress, onError) look up the task by upload id, finish or fail it, and call
 * startNextTask, which refills the free slots or, once the queue and the map are both empty,
 * resets to idle. Progress from all running tasks is merged into one UploadProgressInfoEvent,
 * which is posted sticky on EventBus and sent to the widget. The network callback and lifecycle
 * listener registered at construction stay active until release is called.
 */
package tr.com.sysabex.synchronization

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.FileNotFoundException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import net.gotev.uploadservice.UploadRetriesLimitReachedException
import net.gotev.uploadservice.UploadRequest
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import retrofit2.Response
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.analytics.obsalio.events.UploadObsalioEvent
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.bus.ChangeUploadFilesEvent
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.bus.UpdateWaitWifiCardEvent
import tr.com.sysabex.data.bus.UploadToSharedFolderFinishedEvent
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.error.RequestEntityTooLargeException
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.AutoSyncParametersEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.UploadFileEntity
import tr.com.sysabex.exceptions.NoInternetConnectionException
import tr.com.sysabex.exceptions.TooLongContentNameException
import tr.com.sysabex.ui.settings.timeline.TimelineActivity
import tr.com.sysabex.ui.startup.SplashActivity
import tr.com.sysabex.widget.LifeboxAppWidget
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.util.android.activity.ActivityTracker
import tr.com.sysabex.analytics.Analytics
import unnamed.AppLifecycleObserver
import tr.com.sysabex.util.rx.BaseCompletableObserver
import tr.com.sysabex.api.model.BinaryFileModel
import unnamed.ContentResolverHelper
import tr.com.sysabex.util.rx.RxUtils
import tr.com.sysabex.util.ErrorHandler
import unnamed.ErrorLogger
import tr.com.sysabex.api.model.FileSystemModel
import timber.log.Timber
import tr.com.sysabex.repository.room.MediaFoldersRepository
import tr.com.sysabex.util.FileUtils
import unnamed.registerDefaultNetworkCallback
import unnamed.unregisterNetworkCallback
import tr.com.sysabex.util.network.NetworkUtils
import unnamed.PermissionUtils
import unnamed.RemoteConfigManager
import tr.com.sysabex.util.rx.RxErrorHandler
import tr.com.sysabex.api.model.ShareModel
import unnamed.SyncRepository
import unnamed.SyncState
import unnamed.SyncStateSource
import unnamed.UploadFileTask
import unnamed.UploadRequestSource
import net.gotev.uploadservice.ServerResponse
import unnamed.UploadServiceHelper
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadStatusDelegate
import tr.com.sysabex.akillidepo.R

/**
 * SyncManager manages uploading files from a local device to a remote storage.
 */
class SyncManager(
        private val accountModel: AccountModel,
        private val binaryFileModel: BinaryFileModel,
        private val shareModel: ShareModel,
        private val fileSystemModel: FileSystemModel,
        private val context: Context,
        private val contentResolverHelper: ContentResolverHelper,
        private val userSessionStorage: UserSessionStorage,
        private val rxErrorHandler: RxErrorHandler,
        private val errorHandler: ErrorHandler,
        private val activityTracker: ActivityTracker,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
        private val analytics: Analytics,
        private val mediaFoldersRepository: MediaFoldersRepository,
        private val appLifecycleObserver: AppLifecycleObserver,
        private val remoteConfigManager: RemoteConfigManager
) : UploadRequestSource, UploadQueue.UploadQueueListener, UploadStatusDelegate, SyncStateSource, AppLifecycleObserver.Listener, SyncController {

    /**
     * Auto-sync parameters
     */
    private var autoSyncStartTime: Long = 0
    /**
     * Duration limit taken from the parameters on the last upload for the foreground state at that
     * time; updateAutoSyncStartTime compares it with the new value and restarts the auto-sync
     * clock when it changes.
     */
    private var autoSyncDurationLimit: Long = 0
    /**
     * Time of the last parameter fetch, successful or fallen back to defaults; 0 forces
     * getAutoSyncParametersSingle to fetch again, which is why release resets it.
     */
    private var autoSyncParametersUpdatedAt: Long = 0

    /**
     * Async tasks
     */
    private var progressDisposable: Disposable? = null
    /**
     * Non-null while a startUpload run is active; startUpload skips when it is set and instead
     * sets startUploadRepeated, so only one run picks files at a time. Every path that ends the
     * run sets it back to null.
     */
    private var uploadDisposable: Disposable? = null
    /**
     * Run started by onChangeUploadFiles; each new run and each cancel disposes the previous one
     * first.
     */
    private var changeFilesDisposable: Disposable? = null
    /**
     * Set by FilesUploadObserver.onSubscribe; startSync disposes it before starting a fresh sync,
     * and the cancel paths dispose it too.
     */
    private var syncDisposable: Disposable? = null
    /**
     * The one UploadAction created by uploadFiles; a new uploadFiles call replaces it. It is told
     * about each finished file in onUploadFinished and about the first error in onError. It is
     * cleared when it reports completion, after an error and after cancelUploadAction.
     */
    private var pendingUploadAction: UploadAction? = null

    /**
     * Progress view states
     */
    @get:Synchronized
    var progressInfo: UploadProgressInfoEvent? = null

    // set when a progress update is requested while the previous one is still running
    private var progressCancelled = false
    /**
     * Time of the last progress publication; non-forced startUploadProgress calls within
     * PROGRESS_UPDATE_INTERVAL of it are dropped.
     */
    private var lastProgressUpdateTime: Long = 0

    /**
     * Set when startUpload is called during an active run; the run's repeatUntil reads it to
     * decide whether to pick more files.
     */
    private var startUploadRepeated = false

    /**
     * Resolved through Koin on the first access of value, not at construction.
     */
    private val syncRepository: Lazy<SyncRepository> = inject(SyncRepository::class.java)
    /**
     * The queue reports its changes back through onQueueChanged, which forwards them on EventBus.
     */
    private val uploadQueue = UploadQueue(this)
    /**
     * Running tasks keyed by task id, which the upload service callbacks match against
     * uploadInfo.uploadId. createNextUploadTask keeps its size at or below the parallel limit. The
     * map is concurrent because the io and main schedulers both change it.
     */
    private val currentUploadingTasksMap = ConcurrentHashMap<String, UploadFileTask>()
    /**
     * Defaults until the first fetch and also after a failed fetch; getAutoSyncParametersSingle
     * reuses it for autoSyncIntervalMillis.
     */
    private var autoSyncParameters = AutoSyncParametersEntity()
    /**
     * Foreground state seen by the last upload; updateAutoSyncStartTime restarts the auto-sync
     * clock when the state flips.
     */
    private var uploadStartedOnForeground = LifeBoxApplication.isAppOnForeground(context)

    /**
     * Rx
     */
    override val syncState: BehaviorSubject<SyncState> = BehaviorSubject.createDefault(SyncState.Idle)

    /**
     * Watches the default network. On any gain or loss it restarts sync, but only while
     * activityTracker reports a tracked activity; changes with no activity are only logged.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        private fun onNetworkChanged() {
            Timber.v("NetworkCallback isWifiConnection=" + NetworkUtils.isWifiConnection(context)
                    + " isDataPlanConnection=" + NetworkUtils.isDataPlanConnection(context)
                    + " isConnected=" + NetworkUtils.isConnected(context)
                    + " activityTracker.hasActivities=" + activityTracker.hasActivities()
                    + " isRunning=" + isRunning())
            if (activityTracker.hasActivities()) {
                startSync()
            }
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            onNetworkChanged()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            onNetworkChanged()
        }
    }

    init {
        // Registered on construction, so every instance listens for network changes until release
        // unregisters the callback.
        networkCallback.registerDefaultNetworkCallback(context)

        // Publishes an initial Idle status with the message "Not Started" to the debug notifier
        // before any sync has run.
        AutoSyncDebugNotifier.showAutoSyncDebugInfo(context) {
            val status = applyAutoSyncInfo(AutoSyncDebugNotifier.AutoSyncState.Idle)
            status.message = "Not Started"
            status
        }

        // Makes onForegroundChanged fire until release removes the listener.
        appLifecycleObserver.addListener(this)
    }

    /**
     * Receives every upload request that onUploadRequest starts. It is completed when all uploads
     * finish or are cancelled, and onUploadRequest then swaps in a new subject, so subscribers
     * must read the property again to see later requests.
     */
    override var uploadRequestSubject: PublishSubject<UploadRequest> = PublishSubject.create()

    /**
     * Looked up from the context on each access instead of being cached.
     */
    private val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * region UploadStatusDelegate implementation
     */
    @SuppressLint("CheckResult")
    override fun onCompleted(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?) {
        // Callbacks can arrive after cancelUpload has cleared the map, so they are ignored when
        // the map is empty or has no task for this upload id.
        if (currentUploadingTasksMap.isEmpty()) {
            Timber.v("(onCompleted) currentUploadingTasksMap is empty -> return")
            return
        }

        if (!currentUploadingTasksMap.containsKey(uploadInfo.uploadId)) {
            Timber.v("(onCompleted) currentUploadingTasksMap doesn't contain uploadId=${uploadInfo.uploadId} -> return")
            return
        }

        // The containsKey check above guards this lookup.
        val task = currentUploadingTasksMap[uploadInfo.uploadId]!!

        // A task that does not allow mobile data is not finished while no activity is tracked; the
        // whole upload is cancelled instead, as on onProgress.
        if (uploadInfo.uploadId == task.taskId
                && !task.isMobileDataAllowed
                && !activityTracker.hasActivities()) {
            Timber.v("(onCompleted) Application is killed -> cancelUpload")
            cancelUpload("Application is killed")
            return
        }

        Timber.v("onCompleted $task")

        // isPaused is set only by onUploadRestarted, so this logs a success only for uploads that
        // were restarted.
        if (task.isPaused) {
            analytics.firebaseAnalytics.logEvent("Functions", "Upload process", "Success")
        }

        // Flagged tasks skip completeUpload and FileUploadedEvent; they are finished through
        // onSharedFolderUploadFinished.
        if (task.isEntityFlagged) {
            onSharedFolderUploadFinished(task)
            return
        }

        // A normal upload is finished once the uploaded file's info is fetched and the file is
        // marked uploaded. If that fails, the file is marked failed and the next task starts.
        task.completeUpload()
                .doOnSuccess {
                    // On success the entity goes back through retryItem and the task leaves the
                    // map here; onUploadFinished then runs on the main thread and starts the next
                    // task.
                    uploadQueue.retryItem(task.uploadFileEntity)
                    currentUploadingTasksMap.remove(task.taskId)
                }
                .onErrorResumeNext { throwable: Throwable ->
                    uploadQueue.markFailed(task.uploadFileEntity)
                    currentUploadingTasksMap.remove(task.taskId)
                    startNextTask()
                    Single.error<FileInfoEntity>(throwable)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onUploadFinished(it)
                }, {
                    ErrorLogger.logError(it)
                })
    }

    /**
     * Forwards the three sets as they are, null included, in the same order.
     */
    override fun onQueueChanged(set: HashSet<String>?, set1: HashSet<String>?, set2: HashSet<String>?) {
        EventBus.getDefault().post(ChangeUploadFilesEvent(set, set1, set2))
    }

    override fun onForegroundChanged(isForeground: Boolean) {
        if (isForeground) {
            // Coming to the foreground removes the interruption notice posted under id 12345 by
            // showAutoSyncInterruptionNotification and starts the app kill detector service; going
            // to the background changes nothing here.
            notificationManager.cancel(12345)
            AppKillDetectorService.launcher.start(context)
        }
    }

    override fun onCancelled(context: Context, uploadInfo: UploadInfo) {
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        Timber.v("onProgress uploadInfo.uploadId == " + uploadInfo.uploadId + " ]progress = " + uploadInfo.progressPercent + " currentUploadingTasksMap.size="
                + currentUploadingTasksMap.size)
        // Same guards as onCompleted: progress for unknown or already cleared upload ids is
        // dropped.
        if (currentUploadingTasksMap.isEmpty()) {
            return
        }

        if (!currentUploadingTasksMap.containsKey(uploadInfo.uploadId)) {
            return
        }

        val task = currentUploadingTasksMap[uploadInfo.uploadId]!!

        // Same rule as onCompleted: with mobile data not allowed and no tracked activity, the
        // whole upload is cancelled.
        if (uploadInfo.uploadId == task.taskId
                && !task.isMobileDataAllowed
                && !activityTracker.hasActivities()) {
            Timber.v("(onProgress) Application is killed -> cancelUpload")
            cancelUpload("Application is killed")
            return
        }
        // Stored per task; sendUploadProgressInfo adds these values to the bytes of finished
        // files.
        currentUploadingTasksMap[uploadInfo.uploadId]!!.uploadedBytes = uploadInfo.uploadedBytes

        // Not forced, so bursts of progress callbacks give at most one update per
        // PROGRESS_UPDATE_INTERVAL (100 ms).
        startUploadProgress()
    }

    /**
     * Marks the running task paused so that its later completion logs "Success"; ids with no
     * running task are ignored.
     */
    override fun onUploadRestarted(id: String) {
        analytics.firebaseAnalytics.logEvent("Functions", "Upload process", "Restart")
        currentUploadingTasksMap[id]?.isPaused = true
    }

    @SuppressLint("CheckResult")
    override fun onError(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?, exception: Exception?) {
        if (currentUploadingTasksMap.isEmpty()) {
            return
        }

        // Like onCompleted, callbacks for unknown upload ids are ignored.
        val task = currentUploadingTasksMap[uploadInfo.uploadId] ?: return
        val entity = task.uploadFileEntity

        // A missing local file, thrown directly or as the cause, is not reported:
        // replaceEntityOnNotFound marks it uploaded in the repository and moves on to the next
        // task.
        if (exception is FileNotFoundException || exception?.cause is FileNotFoundException) {
            replaceEntityOnNotFound(task)
            return
        }

        // The hash is removed before the error is classified, so every branch below runs with it
        // gone.
        removeHash(entity.hash)

        // retry stays true only when cancelUpload has already cleared all tasks (HTTP 413, or
        // retries exhausted on a network error); false sends this task through retryOrFail, which
        // marks it failed and starts the next one.
        var retry = true
        var error: Exception? = exception

        // No exception means the server answered or the upload failed with nothing attached.
        // Example: httpCode 413 cancels everything; httpCode 500 is wrapped in an HttpException,
        // reported, and fails only this file; a null response gives a generic Exception that is
        // not passed to errorHandler.
        if (error == null) {
            if (serverResponse != null) {
                if (serverResponse.httpCode == 413) {
                    cancelUpload("Error: 413 - entity too large")
                    if (!activityTracker.hasActivities()) {
                        // Only set while no activity is tracked; startUpload then refuses to run
                        // in the background for 12 hours from this time.
                        userSessionStorage.quotaIsFullUploadSuspendTime = System.currentTimeMillis()
                    }
                    error = RequestEntityTooLargeException()
                    errorHandler.handleError(error)
                } else {
                    val body = serverResponse.body.toResponseBody()
                    error = HttpException(Response.error<Any>(serverResponse.httpCode, body))
                    errorHandler.handleError(error)

                    retry = false
                }
            } else {
                error = Exception("Unknown error during file upload." + uploadInfo.uploadId)

                retry = false
            }
        } else if (error is UploadRetriesLimitReachedException) {
            // Exhausted retries caused by a network error stop all uploads, so the next startSync
            // can start over; any other cause fails just this file.
            if (NetworkUtils.isNetworkError(error.cause)) {
                cancelUpload("Error: UploadRetriesLimitReachedException")
            } else {
                retry = false
            }
        } else {
            errorHandler.handleError(error)
            retry = false
        }

        Timber.v("Error occurred during upload: %s", error)

        if (!retry) {
            // Runs the failure through retryOrFail, then removes the task and starts the next one
            // on the main scheduler; errors are only logged.
            Single.just(error)
                    .flatMap { retryOrFail(task, it) }
                    .observeOn(mainScheduler)
                    .subscribe({ removeFailedTask(task) }, { ErrorLogger.logError(it) })
        }

        // Every branch, retried or not, reaches this point, so a waiting upload action always
        // receives the error and is dropped after the first one.
        val action = pendingUploadAction
        if (action != null) {
            action.onUploadError(error)
            pendingUploadAction = null
        }
    }
    /** endregion */

    fun release() {
        // Undoes what the constructor and onForegroundChanged set up and clears both auto-sync
        // timestamps, so the next run fetches parameters again and starts a new auto-sync clock.
        // Running uploads are not stopped here; cancelUpload does that.
        AppKillDetectorService.launcher.stop(context)
        appLifecycleObserver.removeListener(this)
        networkCallback.unregisterNetworkCallback(context)
        autoSyncParametersUpdatedAt = 0
        autoSyncStartTime = 0
    }

    /**
     * Linear scan over the running tasks only; hashes that are only queued are not found.
     */
    fun isHashInUploadMap(hash: String): Boolean {
        if (currentUploadingTasksMap.isEmpty()) {
            return false
        }

        for (entry in currentUploadingTasksMap.entries) {
            if (entry.value.uploadFileEntity.hash == hash) {
                return true
            }
        }
        return false
    }

    fun isRunning(): Boolean {
        // All three must hold, so this stays false until the first progress update has created
        // progressInfo, even while tasks run.
        return !currentUploadingTasksMap.isEmpty() && !uploadQueue.isIdle() && progressInfo != null
    }

    override fun startSync(isManual: Boolean) {
        Timber.v("startSync")

        // The checks below run in order and each failure returns early. Nothing is disposed before
        // the queue check, so a stopped call leaves any running sync as it is.
        if (!userSessionStorage.isLoggedIn) {
            Timber.v("startSync:STOP user not logged in")
            return
        }

        if (!userSessionStorage.isPhotosAndVideosCachingFinished) {
            Timber.v("startSync:STOP photos and videos caching is not finished")
            return
        }

        if (!userSessionStorage.isAutoSyncEnabled && !isManual) {
            Timber.v("startSync:STOP autosync is disabled")
            return
        }

        if (!NetworkUtils.isConnected(context)) {
            Timber.v("startSync:STOP no internet connection")
            // tell user that we couldn't synchronize
            if (isManual) {
                // Only a manual start reports the missing connection; automatic starts return
                // quietly.
                errorHandler.handleError(NoInternetConnectionException())
            }
            return
        }

        // While uploads are queued, later starts only refresh the queue through
        // onChangeUploadFiles; the first sync always rebuilds from scratch.
        if (!uploadQueue.isIdle() && !userSessionStorage.isFirstSync) {
            onChangeUploadFiles()
            return
        }

        // stop old subscription and stop old sync,
        // we will start synchronization from scratch
        RxUtils.dispose(syncDisposable)

        // Checked after the old sync is disposed, so a missing storage permission also stops the
        // previous sync.
        if (!PermissionUtils.hasStoragePermissions(context)) {
            Timber.v("startSync:STOP storage permissions are not granted")
            return
        }

        AutoSyncDebugNotifier.showAutoSyncDebugInfo(context) {
            applyAutoSyncInfo(AutoSyncDebugNotifier.AutoSyncState.Starting)
        }

        // Starting is emitted before anything is subscribed; it turns into Uploading or Idle later
        // through onUploadRequest, startNextTask or cancelUpload.
        syncState.onNext(SyncState.Starting)

        // Refreshes the repository from local files, then posts UpdateWaitWifiCardEvent when not
        // on Wi-Fi and nothing is queued or running.
        val startSyncFlow = syncLocalFiles()
                .andThen(Completable.fromAction {
                    if (!NetworkUtils.isWifiConnection(context) && currentUploadingTasksMap.isEmpty() && uploadQueue.isIdle()) {
                        EventBus.getDefault().post(UpdateWaitWifiCardEvent())
                    }
                })

        // Connectivity is read again while the flow is assembled; offline, only the local file
        // refresh runs.
        val uploadFlow: Completable = if (NetworkUtils.isConnected(context)) {
            startUploadChain(isManual)
        } else {
            Completable.complete()
        }

        // The observer saves its disposable into syncDisposable, so a later startSync or cancel
        // can stop this flow.
        startSyncFlow.andThen(uploadFlow)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(FilesUploadObserver())
    }

    /**
     * Stopping sync is a full cancelUpload with no reason and no interruption notice.
     */
    override fun stopSync() = cancelUpload()

    fun cancelAutoSyncUpload() {
        // Removes only auto-sync uploads that are not forced; manual uploads stay queued and keep
        // running.
        AutoSyncDebugNotifier.showAutoSyncDebugInfo(context) {
            val status = applyAutoSyncInfo(AutoSyncDebugNotifier.AutoSyncState.Idle)
            status.message = "cancelAutoSyncUpload called"
            status
        }
        Timber.v("cancelAutoSyncUpload")

        RxUtils.dispose(changeFilesDisposable)

        RxUtils.dispose(syncDisposable)

        RxUtils.dispose(changeFilesDisposable)

        // filter copies the matching tasks into a list first, so entries can be removed from the
        // map inside forEach.
        currentUploadingTasksMap.values.filter {
            it.uploadFileEntity.isAutoSyncUpload && !it.uploadFileEntity.isForceUpload
        }.forEach {
            currentUploadingTasksMap.remove(it.taskId)
            // Disposing the startUpload run for each removed task lets startNextTask below start a
            // fresh run on the remaining items.
            RxUtils.dispose(uploadDisposable)
            uploadDisposable = null
            UploadServiceHelper.stopUpload(it.taskId)
        }

        // Also drops the run when every task was auto-sync, even if none matched the filter.
        if (currentUploadingTasksMap.isEmpty()) {
            RxUtils.dispose(uploadDisposable)
            uploadDisposable = null
        }

        // Queue removal runs on the io scheduler; afterwards, on the main scheduler, notification
        // 1234 is removed if pendingItems is empty and startNextTask either continues with what is
        // left or goes idle.
        Completable.defer {
            Completable.fromAction {
                val autoSyncFiles = uploadQueue.uploadingItems.filter { it.isAutoSyncUpload && !it.isForceUpload }
                uploadQueue.removeAll(autoSyncFiles)
            }
        }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    if (uploadQueue.pendingItems.isEmpty()) {
                        notificationManager.cancel(1234)
                    }
                    startNextTask()
                }, { ErrorLogger.logError(it) })
    }

    /**
     * reason is only logged and shown in the debug status; showInterruptionNotification requests
     * the interruption notice.
     */
    fun cancelUpload(reason: String = "", showInterruptionNotification: Boolean = false) {
        // Read before the queue is cleared below. The notice is skipped when any forced upload is
        // queued, and showAutoSyncInterruptionNotification adds its own checks.
        val hasManualUploads = uploadQueue.uploadingItems.anyMatch { it.isForceUpload }
        if (showInterruptionNotification && !hasManualUploads) {
            showAutoSyncInterruptionNotification()
        }
        // Zero means no auto-sync session is running, so the next auto-sync file sets a new start
        // time.
        autoSyncStartTime = 0
        Timber.v("cancelUpload $reason")
        AutoSyncDebugNotifier.showAutoSyncDebugInfo(context) {
            val status = applyAutoSyncInfo(AutoSyncDebugNotifier.AutoSyncState.Idle)
            status.message = "Cancelled:\n$reason"
            status
        }
        RxUtils.dispose(changeFilesDisposable)
        RxUtils.dispose(syncDisposable)
        // Nulled directly because startUpload treats a non-null value as a run in progress.
        RxUtils.dispose(uploadDisposable)
        uploadDisposable = null

        // Stops the transfers in the upload service; their later callbacks hit the empty map and
        // are ignored.
        UploadServiceHelper.stopAllUploads(context)

        syncState.onNext(SyncState.Idle)

        if (uploadQueue.pendingItems.isEmpty()) {
            notificationManager.cancel(1234)
        }

        // Counts are taken from pendingItems before clearAll empties the queue.
        sendUploadCountAnalytics(uploadQueue.pendingItems.toList())

        currentUploadingTasksMap.clear()
        uploadQueue.clearAll()
        // Forced, so the emptied state is published at once despite the throttle.
        startUploadProgress(true)
        // onUploadRequest creates a new subject for the next upload.
        uploadRequestSubject.onComplete()

        AppKillDetectorService.launcher.stop(context)
    }

    fun cancelUploadAction() {
        // Does nothing when no upload action is waiting.
        if (pendingUploadAction == null) {
            return
        }
        Timber.v("cancelUploadAction")
        // Order: the action is told first, its unsent files leave the queue, their running tasks
        // are stopped, their repository rows are deleted, and only then is the action cleared on
        // the main scheduler.
        pendingUploadAction!!.onCancelled()
        uploadQueue.removeAll(pendingUploadAction!!.getNotUploadedFiles())
        val files = pendingUploadAction!!.filesForUpload
        for (entity in files) {
            // Looks up the running task under the entity's id and stops its transfer in the upload
            // service.
            val task = currentUploadingTasksMap.remove(entity.id)
            if (task != null) {
                UploadServiceHelper.stopUpload(task.taskId)
            }
        }
        // cancelQueuedUploads deletes the action's rows only when the repository still has pending
        // rows.
        cancelQueuedUploads(files)
                .observeOn(mainScheduler)
                .subscribe({
                    pendingUploadAction = null
                    onUploadActionCancelled()
                }, { ErrorLogger.logError(it) })
    }

    /**
     * Files are enqueued and the action installed at call time. startUpload only runs once the
     * returned Single is subscribed, and that Single succeeds with the uploaded files when the
     * action reports completion.
     */
    fun uploadFiles(syncDboItems: List<SyncDbo>, onEach: ((UploadFileEntity) -> Unit)? = null): Single<List<FileInfoEntity>> {
        val files = syncDboItems.map { TypeMapper.convert(it, UploadFileEntity::class.java) }
        for (entity in files) {
            // onEach sees every entity before it is enqueued, so callers can change it first.
            onEach?.invoke(entity)
        }
        val list = files.toMutableList()
        uploadQueue.enqueue(list)
        pendingUploadAction = UploadAction(list)
        return Completable.fromAction { startUpload() }
                .andThen(Single.create(pendingUploadAction!!))
    }

    /** Same upload as [uploadFiles], for callers that wait for the uploaded files. */
    fun uploadAction(syncDboItems: List<SyncDbo>): Single<List<FileInfoEntity>> = uploadFiles(syncDboItems)

    /** Queues the files for upload; a [projectId] uploads them to that shared folder. */
    fun uploadFilesManually(syncDboItems: List<SyncDbo>, projectId: String? = null): Completable {
        // Empty input does nothing. With no connection the error comes back before anything is
        // enqueued.
        if (syncDboItems.isEmpty()) {
            return Completable.complete()
        }
        if (!NetworkUtils.isConnected(context)) {
            return Completable.error(NoInternetConnectionException())
        }
        val files = syncDboItems.map { TypeMapper.convert(it, UploadFileEntity::class.java) }
        for (entity in files) {
            // Every file gets the same projectId; getUploadUrl sends files with a project id to
            // the share upload URL.
            entity.projectId = projectId
        }
        uploadQueue.enqueue(files)
        // Progress and upload start right away, not on subscription; the returned Completable has
        // already completed.
        startUploadProgress()
        startUpload()
        return Completable.complete()
    }

    fun isWaiting(hash: String): Boolean {
        return uploadQueue.isUploading(hash)
    }

    fun isUploaded(hash: String): Boolean {
        return uploadQueue.isPending(hash)
    }

    fun isFailed(hash: String): Boolean {
        return uploadQueue.isErrorHash(hash)
    }

    fun removeHash(hash: String) {
        uploadQueue.removeHash(hash)
    }

    fun isFileExistInQueueByPath(path: String): Boolean {
        return uploadQueue.uploadingItems.anyMatch { it.path == path }
    }

    fun isFileExistInQueueByHash(hash: String): Boolean = isWaiting(hash)

    fun isFileExistInErrorList(hash: String): Boolean = isFailed(hash)

    fun isFileUploadingByHash(hash: String): Boolean = isHashInUploadMap(hash)

    fun addSyncErrorEntity(errorItemHash: String) {
        uploadQueue.addErrorHash(errorItemHash)
    }

    fun getNotUploadedFilesCount(syncLocalFiles: Boolean = true): Single<Int> {
        // Refreshes local files first unless syncLocalFiles is false, then counts repository ids
        // for type code 0.
        return syncLocalFilesIfNeeded(syncLocalFiles).andThen(syncRepository.value.countIdsForType(0))
    }

    fun getNotUploadedPhotosAndVideosCount(syncLocalFiles: Boolean = true): Single<Pair<Int, Int>> {
        // Both counts run after the optional refresh and are paired as photos first, videos
        // second.
        return syncLocalFilesIfNeeded(syncLocalFiles).andThen(
                Single.zip(
                        syncRepository.value.countIdsForType(1),
                        syncRepository.value.countIdsForType(2),
                        BiFunction { photosCount: Int, videosCount: Int -> Pair(photosCount, videosCount) }
                )
        )
    }

    /**
     * Stores the local files changed since the last check as not uploaded.
     * @return ids of the removed local files
     */
    fun updateNotUploadedLocalFiles(): Single<List<Long>> {
        // The check time is read and the new time taken before the query, and the new time is
        // saved only on success. Files added during the run are therefore scanned again next time,
        // and a failed run leaves the old time in place.
        val lastCheckTime = userSessionStorage.lastLocalFilesRetrievedTime
        val currentTimeMillis = System.currentTimeMillis()
        Timber.v("updateNotUploadedLocalFiles start")
        return getLocalFiles(lastCheckTime)
                .flatMapCompletable { items ->
                    if (items.isEmpty()) {
                        Completable.complete()
                    } else {
                        // Only files the repository does not list as uploaded are inserted or
                        // updated.
                        syncRepository.value.filterNotUploaded(items)
                                .flatMapCompletable { newNotUploadedItems ->
                                    Timber.v("updateNotUploadedLocalFiles newNotUploadedItems.size=" + newNotUploadedItems.size)
                                    syncRepository.value.insertOrUpdateSyncDbos(newNotUploadedItems)
                                }
                    }
                }
                .andThen(syncRepository.value.compareAndSaveMissingLocalFiles())
                .flatMap { removedLocalFilesIds ->
                    syncRepository.value.updateMediaFolderData()
                            .doOnComplete {
                                userSessionStorage.lastLocalFilesRetrievedTime = currentTimeMillis
                                Timber.v("updateNotUploadedLocalFiles end")
                            }
                            .toSingleDefault(removedLocalFilesIds)
                }
                .subscribeOn(ioScheduler)
    }

    private fun getLocalFiles(fromDate: Long): Single<List<SyncDbo>> {
        return Single.fromCallable {
            // Images come before videos in the list, but getNextUploadFile orders uploads by
            // priority, not by this order.
            val localFiles = contentResolverHelper.getImagesAddedSince(fromDate) + contentResolverHelper.getVideosAddedSince(fromDate)
            val files = localFiles.map {
                val dbo = TypeMapper.convert(it, SyncDbo::class.java)
                // New local files are auto-sync uploads; images get priority 0 and videos -1.
                dbo.isAutoSyncUpload = true
                // Example: an image gets priority 0 and a video -1, so getNextUploadFile picks
                // queued images before videos; priority 1 is never set here.
                dbo.priority = if (FileUtils.isImage(dbo.mimeType)) 0 else -1
                dbo
            }
            Timber.v("getLocalFiles(fromDate=%d).size=%d", fromDate, files.size)
            files
        }
    }

    private fun syncLocalFiles(): Completable {
        // A first sync clears both migration flags and isFirstSync, so migrateLocalFiles never
        // runs for it and later syncs take the migration path.
        if (userSessionStorage.isFirstSync) {
            userSessionStorage.isSyncLocalFilesMigrationRequired = false
            userSessionStorage.isSyncLocalFilesPathToUriMigrationRequired = false
            userSessionStorage.isFirstSync = false
            return updateNotUploadedLocalFiles().ignoreElement()
        }
        return migrateLocalFiles().andThen(updateNotUploadedLocalFiles().ignoreElement())
    }

    private fun syncLocalFilesIfNeeded(needed: Boolean): Completable {
        if (needed) {
            return syncLocalFiles()
        }
        return Completable.complete()
    }

    private fun migrateLocalFiles(): Completable {
        // No migration when both flags are already false.
        if (!userSessionStorage.isSyncLocalFilesMigrationRequired && !userSessionStorage.isSyncLocalFilesPathToUriMigrationRequired) {
            return Completable.complete()
        }
        Timber.v("migrateLocalFilesInSyncRepository isSyncLocalFilesMigrationRequired=" + userSessionStorage.isSyncLocalFilesMigrationRequired
                + " isSyncLocalFilesPathToUriMigrationRequired=" + userSessionStorage.isSyncLocalFilesPathToUriMigrationRequired)
        // The full migration rebuilds rows from all media files and then fills content URIs; the
        // other flag only fills content URIs.
        val migration = if (userSessionStorage.isSyncLocalFilesMigrationRequired) {
            Single.defer { Single.just(contentResolverHelper.getAllMediaFiles()) }
                    .flatMapCompletable { syncRepository.value.updateDbosFromLocalFiles(it) }
                    .andThen(syncRepository.value.populateAllContentUris())
        } else {
            syncRepository.value.populateAllContentUris()
        }
        // Flags are cleared only after the migration completes, so a failed migration runs again
        // on the next sync.
        return migration.doOnComplete {
            userSessionStorage.isSyncLocalFilesMigrationRequired = false
            userSessionStorage.isSyncLocalFilesPathToUriMigrationRequired = false
            Timber.v("migrateLocalFilesInSyncRepository doOnComplete")
        }
    }

    private fun startUploadChain(isManual: Boolean): Completable {
        // Network type is read once when the chain is built and applies to every file in it.
        val isWifiConnection = NetworkUtils.isWifiConnection(context)
        val isDataPlanConnection = NetworkUtils.isDataPlanConnection(context)
        return syncRepository.value.getSyncDbosForEnabledFolders()
                .flatMapObservable { Observable.fromIterable(it) }
                .filter { isSyncAllowed(it.mimeType!!, isWifiConnection, isDataPlanConnection, isManual) }
                .map {
                    val entity = TypeMapper.convert(it, UploadFileEntity::class.java)
                    // Marks manual files as forced, which lets them through isSyncAllowed later
                    // and keeps cancelAutoSyncUpload away from them.
                    entity.isForceUpload = isManual
                    entity
                }
                .toList()
                .map { uploadQueue.filterNew(it) }
                .doOnSuccess { uploadQueue.enqueue(it) }
                .flatMapCompletable { Completable.fromAction { startUpload() } }
                .doOnError { ErrorLogger.logError(it) }
                .subscribeOn(ioScheduler)
    }

    private fun loadFilesToUpload(): Single<List<UploadFileEntity>> {
        // Returns nothing to add without storage permission or with auto-sync disabled, so no
        // manual files are picked up here.
        if (!PermissionUtils.hasStoragePermissions(context)) {
            return Single.just(emptyList())
        }
        if (!userSessionStorage.isAutoSyncEnabled) {
            return Single.just(emptyList())
        }
        val isWifiConnection = NetworkUtils.isWifiConnection(context)
        val isDataPlanConnection = NetworkUtils.isDataPlanConnection(context)
        // Refreshes the repository, removes files deleted from the device from the queue by their
        // ids, then selects the new auto-sync files the current network allows. Nothing is
        // enqueued here; onChangeUploadFiles adds the result.
        return updateNotUploadedLocalFiles()
                .flatMapCompletable { Completable.fromAction { uploadQueue.removeByMediaStoreIds(it) } }
                .andThen(syncRepository.value.getSyncDbosForEnabledFolders())
                .flatMapObservable { Observable.fromIterable(it) }
                .filter { isSyncAllowed(it.mimeType!!, isWifiConnection, isDataPlanConnection, false) }
                .map { TypeMapper.convert(it, UploadFileEntity::class.java) }
                .toList()
                .map { uploadQueue.filterNew(it) }
                .subscribeOn(ioScheduler)
    }

    /**
     * Removes from the uploads the auto-sync files whose type or media folder is not synced any more.
     */
    private fun removeDisabledUploads(isWifiConnection: Boolean): Completable {
        // Sync states are read once for both the running tasks and the queued items.
        val photosSyncState = userSessionStorage.photosSyncState
        val videosSyncState = userSessionStorage.videosSyncState
        // filter copies the tasks into a list first, so removing from the map inside forEach is
        // allowed.
        currentUploadingTasksMap.values.filter { it.uploadFileEntity.isAutoSyncUpload }.forEach { task ->
            val mimeType = task.uploadFileEntity.mimeType
            // Same rule as isSyncAllowed, inverted: state 0 disables on Wi-Fi, and away from Wi-Fi
            // anything but 2 disables. Example: photosSyncState 1 keeps photos on Wi-Fi but
            // disables them on mobile data.
            val isPhotoSyncDisabled = isWifiConnection && photosSyncState == 0 || !isWifiConnection && photosSyncState != 2
            val isVideoSyncDisabled = isWifiConnection && videosSyncState == 0 || !isWifiConnection && videosSyncState != 2
            if (isPhotoSyncDisabled && FileUtils.isImage(mimeType) || isVideoSyncDisabled && FileUtils.isVideo(mimeType)) {
                // Disposing the startUpload run lets the later startNextTask start a new run
                // without the removed task.
                RxUtils.dispose(uploadDisposable)
                UploadServiceHelper.stopUpload(task.taskId)
                currentUploadingTasksMap.remove(task.taskId)
            }
        }
        // Running tasks are checked only by media type; the disabled-folder check applies to
        // queued items only.
        return mediaFoldersRepository.getAllDisabledMediaFolders()
                .flatMapObservable { disabledMediaFolders ->
                    Timber.v("disabledMediaFolders: " + disabledMediaFolders.joinToString { "\nname=" + it.displayName + " path=" + it.path })
                    Observable.fromIterable(uploadQueue.uploadingItems.filter { it.isAutoSyncUpload })
                            .filter { uploadFileEntity ->
                                val mimeType = uploadFileEntity.mimeType
                                val isPhotoSyncDisabled = isWifiConnection && photosSyncState == 0 || !isWifiConnection && photosSyncState != 2
                                val isVideoSyncDisabled = isWifiConnection && videosSyncState == 0 || !isWifiConnection && videosSyncState != 2
                                val isInDisabledFolder = disabledMediaFolders.any { uploadFileEntity.mediaFolderId == it.id }
                                isPhotoSyncDisabled && FileUtils.isImage(mimeType) || isVideoSyncDisabled && FileUtils.isVideo(mimeType) || isInDisabledFolder
                            }
                }
                .toList()
                .doOnSuccess { uploadQueue.removeAll(it) }
                .ignoreElement()
    }

    private fun showAutoSyncInterruptionNotification() {
        // Shown only while uploads are running and at least one queued item is an auto-sync
        // upload.
        if (!isRunning() || !uploadQueue.uploadingItems.anyMatch { it.isAutoSyncUpload }) return

        val intent: Intent = SplashActivity.intents.createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Opens the splash screen in a cleared task; FLAG_UPDATE_CURRENT replaces extras of an
        // earlier intent with request code 0.
        val contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val msg: String = context.getString(2131951865)
        val notification: Notification = NotificationCompat.Builder(context, "AUTO_SYNC_INTERRUPTION_CHANEL_ID")
                .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
                .setContentText(msg)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_sync_manager)
                .setColor(context.getColor(R.color.color_int))
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setContentIntent(contentIntent).build()

        // Posted under id 12345, which onForegroundChanged and uploadWithAutoSyncParameters
        // remove.
        notificationManager.notify(12345, notification)
    }

    private fun showUploadCompletedNotification() {
        // The completion notice is posted only when both waiting flags from the repository are
        // false.
        syncRepository.value.getPhotoVideoWaitingState()
                .observeOn(mainScheduler)
                .subscribe({ flags ->
                    val first: Boolean = flags.first
                    val second: Boolean = flags.second
                    if (!first && !second) {
                        val intent = TimelineActivity.newIntent(context)
                        // FLAG_IMMUTABLE is added only on Android S and later.
                        val flagsValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                        val activity = PendingIntent.getActivity(context, 0, intent, flagsValue)
                        val notification = NotificationCompat.Builder(context, "UPLOAD_NOTIFICATION_CHANEL_ID")
                                .setContentTitle(context.getString(2131951837))
                                .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.sync_manager_text)))
                                .setContentText(context.getString(R.string.sync_manager_text))
                                .setSmallIcon(R.drawable.ic_sync_manager)
                                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                                .setAutoCancel(true)
                                .setOngoing(false)
                                .setContentIntent(activity)
                                .build()
                        // Id 1234 is also the id the cancel and refresh paths remove when no
                        // pending items remain.
                        notificationManager.notify(1234, notification)
                    }
                }, { ErrorLogger.logError(it) })
    }

    private fun onSharedFolderUploadFinished(task: UploadFileTask) {
        // The file is marked uploaded locally without completeUpload; no FileUploadedEvent is sent
        // and the upload action is not told.
        task.uploadFileEntity.isUploaded = true
        uploadQueue.retryItem(task.uploadFileEntity)

        currentUploadingTasksMap.remove(task.taskId)
        // Forced progress update, then the next task, then UploadToSharedFolderFinishedEvent; this
        // order means the event is posted after the next upload has been requested.
        startUploadProgress(false)
        startNextTask()
        EventBus.getDefault().post(UploadToSharedFolderFinishedEvent())
    }

    /**
     * Method invoked when file is uploaded.
     * @param entity the uploaded file.
     */
    private fun onUploadFinished(entity: FileInfoEntity) {
        val action = pendingUploadAction
        // onFileUploaded returns true once the action has everything it waits for, and the action
        // is dropped then.
        if (action != null) {
            if (action.onFileUploaded(entity)) {
                pendingUploadAction = null
            }
        }

        // Only the queue is checked here; parallel tasks may still be running when this is true.
        val allFilesUploaded = uploadQueue.uploadingItems.isEmpty()

        EventBus.getDefault().post(FileUploadedEvent(
                entity,
                allFilesUploaded,
                uploadQueue.hasOnlyVideoRetry(),
                uploadQueue.hasOnlyOtherRetry(),
                uploadQueue.hasOnlyFlaggedRetry()
        ))

        sendUploadEventToAnalytics(entity)

        if (allFilesUploaded) {
            // The completion notice and Idle are emitted only when the queue has no items left.
            showUploadCompletedNotification()
            syncState.onNext(SyncState.Idle)
        }
        // Forced so the finished file appears in progress at once, before the next task starts.
        startUploadProgress(true)
        startNextTask()
    }

    private fun sendUploadEventToAnalytics(entity: FileInfoEntity) {
        // The first matching type wins; a file of none of these types sends no event.
        when {
            entity.isImageType -> {
                analytics.sendAdjustEvent("rgl13s")
                analytics.sendFacebookEvent("UPLOAD_PHOTO")
            }
            entity.isVideoType -> {
                analytics.sendAdjustEvent("dhxzz5")
                analytics.sendFacebookEvent("UPLOAD_VIDEO")
            }
            entity.isAudioType -> {
                analytics.sendAdjustEvent("bpc0x3")
                analytics.sendFacebookEvent("UPLOAD_MUSIC")
            }
            entity.isDocumentType -> {
                analytics.sendAdjustEvent("10z7fm")
                analytics.sendFacebookEvent("UPLOAD_DOCUMENT")
            }
        }
    }

    private fun onChangeUploadFiles() {
        // Does nothing while logged out or offline.
        if (userSessionStorage.isLoggedIn && NetworkUtils.isConnected(context)) {
            Timber.v("onChangeUploadFiles start %s", uploadQueue)
            RxUtils.dispose(changeFilesDisposable)
            val removeDisabled = removeDisabledUploads(NetworkUtils.isWifiConnection(context))
            val filesToUpload = loadFilesToUpload()
            // Disabled uploads are removed first, then the new files are added to the queue at
            // index 0, and the next task is started on the main scheduler.
            changeFilesDisposable = removeDisabled
                    .andThen(filesToUpload.doOnSuccess { uploadQueue.addForUpload(0, it) }.ignoreElement())
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({
                        Timber.v("onChangeUploadFiles end %s", uploadQueue)
                        // Notification 1234 is removed only when both item lists are empty.
                        if (uploadQueue.uploadingItems.isEmpty() && uploadQueue.pendingItems.isEmpty()) {
                            notificationManager.cancel(1234)
                        }
                        startNextTask()
                    }, { ErrorLogger.logError(it) })
        }
    }

    private fun retryOrFail(task: UploadFileTask, error: Exception): Single<Exception> {
        val entity = task.uploadFileEntity
        Timber.w(error, "Error occurred during upload: %s\nTrying to start next task.", entity)
        // task.onUploadError runs first, then the entity is marked failed. The Single emits the
        // original error, so callers continue with the same exception.
        return task.onUploadError(error)
                .andThen(Completable.fromAction { uploadQueue.markFailed(entity) })
                .toSingle { error }
    }

    private fun removeFailedTask(task: UploadFileTask) {
        // Removing the task first frees its slot for startNextTask.
        currentUploadingTasksMap.remove(task.taskId)
        startNextTask()
    }

    private fun replaceEntityOnNotFound(task: UploadFileTask) {
        val entity = task.uploadFileEntity
        // The repository row is marked uploaded; the queue updates run when that completes, and
        // map removal and the next task follow on the main scheduler. If marking fails, the file
        // is marked failed instead, so the queue moves on either way.
        syncRepository.value.markFileUploaded(entity.hash)
                .doOnComplete {
                    entity.isUploaded = true
                    uploadQueue.retryItem(entity)
                    removeHash(entity.hash)
                }
                .observeOn(mainScheduler)
                .subscribe({
                    currentUploadingTasksMap.remove(task.taskId)
                    startNextTask()
                }, {
                    ErrorLogger.logError(it)
                    uploadQueue.markFailed(entity)
                    currentUploadingTasksMap.remove(task.taskId)
                    startNextTask()
                })
    }

    private fun handleUploadTaskError(throwable: Throwable, task: UploadFileTask): Completable {
        Timber.w(throwable, "Error: uploadFileTask execute failed")
        // A too-long content name is treated as done: the file is marked uploaded and skipped, and
        // the error is reported on the main scheduler afterwards.
        if (throwable is TooLongContentNameException) {
            val entity = task.uploadFileEntity
            return syncRepository.value.markFileUploaded(entity.hash)
                    .doOnComplete {
                        entity.isUploaded = true
                        uploadQueue.retryItem(entity)
                        removeHash(entity.hash)
                        currentUploadingTasksMap.remove(task.taskId)
                        startNextTask()
                    }
                    .observeOn(mainScheduler)
                    .doOnComplete { errorHandler.handleError(throwable) }
                    .observeOn(ioScheduler)
        }
        // A missing file has its repository row deleted and is marked failed; the next task starts
        // after the deletion.
        if (throwable is FileNotFoundException) {
            val entity = task.uploadFileEntity
            return syncRepository.value.deleteById(entity.id)
                    .andThen(Completable.fromAction {
                        uploadQueue.markFailed(entity)
                        removeHash(entity.hash)
                        currentUploadingTasksMap.remove(task.taskId)
                        startNextTask()
                    })
        }
        // Other errors are passed on to uploadWithAutoSyncParameters, whose doOnError cancels all
        // uploads.
        return Completable.error(throwable)
    }

    private fun cancelQueuedUploads(list: List<UploadFileEntity>): Completable {
        // The Single becomes a Maybe here: an empty pending list completes without deleting
        // anything.
        val ids = list.map { it.id }
        return syncRepository.value.getPendingSyncDbos()
                .filter { it.isNotEmpty() }
                .flatMapCompletable { syncRepository.value.deleteByIds(ids) }
    }

    private fun onUploadActionCancelled() {
        // Same notification rule as the cancel paths, then a throttled progress update.
        if (uploadQueue.pendingItems.isEmpty()) {
            notificationManager.cancel(1234)
        }
        startUploadProgress()
    }

    /**
     * Called in case when current task is finished
     */
    private fun startNextTask() {
        // if no any file waiting for upload in queue -> all files are uploaded
        val isAllFilesUploaded = uploadQueue.uploadingItems.isEmpty() && currentUploadingTasksMap.isEmpty()

        Timber.v("startNextTask called isAllFilesUploaded=$isAllFilesUploaded")

        // Reset order: publish the final progress, clear the queue, emit Idle, then complete the
        // request subject.
        if (isAllFilesUploaded) {
            startUploadProgress(true)
            uploadQueue.clearAll()
            syncState.onNext(SyncState.Idle)
            uploadRequestSubject.onComplete()

            AutoSyncDebugNotifier.showAutoSyncDebugInfo(context) {
                applyAutoSyncInfo(AutoSyncDebugNotifier.AutoSyncState.Idle)
            }

            return
        }
        // Items are left or tasks still run, so startUpload fills the free slots or, during an
        // active run, marks it to repeat.
        startUpload()
    }

    private fun startUpload() {
        val isDataPlanConnection = NetworkUtils.isDataPlanConnection(context)

        // while the quota is full, uploads are suspended for 12 hours unless the app is on foreground
        val isAppOnForeground: Boolean = LifeBoxApplication.isAppOnForeground(context)
        val isWifiConnection = NetworkUtils.isWifiConnection(context)
        // Example: if the quota filled at time T, a background call at T+11h returns here, while a
        // call at T+13h, or any call in the foreground, carries on.
        if (System.currentTimeMillis() - userSessionStorage.quotaIsFullUploadSuspendTime < TimeUnit.HOURS.toMillis(12) && !isAppOnForeground) {
            AutoSyncDebugNotifier.showAutoSyncDebugInfo(context) {
                val status = applyAutoSyncInfo(AutoSyncDebugNotifier.AutoSyncState.Idle)
                status.message = "QUOTA_IS_FULL_SUSPEND_DURATION"
                status
            }
            Timber.v("startUpload ignored because of QUOTA_IS_FULL_SUSPEND_DURATION")
            return
        }

        // Cleared before the check so that only a call made during an active run leaves it set.
        startUploadRepeated = false

        // An active run picks up this request through repeatUntil.
        uploadDisposable?.let {
            Timber.v("startUpload[" + it.hashCode() + "] skipped, already in progress ")
            startUploadRepeated = true
            return
        }

        // The foreground and background parallel limits come from different remote config keys.
        val parallelUploadLimitParameterName: String
        if (isAppOnForeground) {
            parallelUploadLimitParameterName = "paralel_count"
        } else {
            parallelUploadLimitParameterName = "bg_paralel_count"
        }

        Timber.v("startUpload[" + uploadDisposable?.hashCode() +
                "] called currentUploadingTasksMap.size=" + currentUploadingTasksMap.size)

        // Holds the fetched limit so repeatUntil, which runs outside the flatMap, can compare it
        // with the number of running tasks.
        val parallelUploadLimit = AtomicInteger()
        // Each pass fetches the limit (default "4"), creates tasks for the free slots, and
        // prepares them one after another with concatMapCompletable. A task's Completable
        // completes once its upload request has started, not when the transfer ends.
        uploadDisposable = Completable.fromCallable { startUploadRepeated = false }
                .doOnComplete {
                    Timber.v("startUpload[" + uploadDisposable?.hashCode()
                            + "] stream started parallelUploadLimitParameterName=" + parallelUploadLimitParameterName)
                }
                .andThen(remoteConfigManager.fetchParameter(parallelUploadLimitParameterName, "4") { it.toInt() })
                .doOnSuccess { parallelUploadLimit.set(it) }
                .flatMapObservable { limit ->
                    getNextUploadTasks(isDataPlanConnection, isWifiConnection, isAppOnForeground, limit)
                }
                .concatMapCompletable { nextUploadFileTask ->
                    val nextUploadFile = nextUploadFileTask.uploadFileEntity
                    Timber.v("startUpload[" + uploadDisposable?.hashCode() + "] add new task[" + nextUploadFileTask.taskId
                            + "] size changed to currentUploadingTasksMap.size=" + currentUploadingTasksMap.size + " ")
                    Timber.v("startUpload concatMapCompletable nextUploadFile.id=" + nextUploadFile.id)
                    getAutoSyncParametersSingle().flatMapCompletable { parameters ->
                        uploadWithAutoSyncParameters(isAppOnForeground, nextUploadFile, nextUploadFileTask, parameters)
                    }
                }
                .doOnDispose {
                    Timber.v("startUpload[" + uploadDisposable?.hashCode() + "] disposed")
                    uploadDisposable = null
                }
                .repeatUntil {
                    // repeat while a start was requested during the current run and free upload slots remain
                    if (startUploadRepeated) {
                        // Example: limit 4 with 3 tasks running repeats the pass to fill the last
                        // slot; with 4 running the run ends even though a start was requested.
                        startUploadRepeated = currentUploadingTasksMap.size < parallelUploadLimit.get()
                    }
                    if (startUploadRepeated) {
                        Timber.v("startUpload[" + uploadDisposable?.hashCode() + "] repeated!!!")
                    }
                    !startUploadRepeated
                }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    Timber.v("startUpload[" + uploadDisposable?.hashCode() + "] onComplete")
                    uploadDisposable = null
                }, {
                    ErrorLogger.log(it, "startUpload[" + uploadDisposable?.hashCode() + "] failed")
                    uploadDisposable = null
                })
    }

    private fun getNextUploadTasks(isDataPlanConnection: Boolean, isWifiConnection: Boolean, isAppOnForeground: Boolean,
                                   parallelUploadLimit: Int): Observable<UploadFileTask> {
        // Free slots, capped by the queue size. Example: limit 4, 1 task running and 10 queued
        // gives 3 tasks; 4 running gives 0, and nothing is emitted.
        val count = Math.min(parallelUploadLimit - currentUploadingTasksMap.size, uploadQueue.uploadingItems.size())
        if (count <= 0) {
            Timber.v("startUpload[" + uploadDisposable?.hashCode()
                    + "] ignored because parallel Upload Limit reached: " + parallelUploadLimit)
            return Observable.empty()
        }
        // Each index picks and registers one file in turn. toList collects them all first, so one
        // forced progress update shows every new task before any upload begins.
        return Observable.range(0, count)
                .flatMap { parallelUploadIndex ->
                    createNextUploadTask(isDataPlanConnection, isWifiConnection, isAppOnForeground, parallelUploadLimit, parallelUploadIndex)
                }
                .toList()
                .doOnSuccess { startUploadProgress(true) }
                .flatMapObservable { Observable.fromIterable(it) }
    }

    private fun createNextUploadTask(isDataPlanConnection: Boolean, isWifiConnection: Boolean, isAppOnForeground: Boolean,
                                     parallelUploadLimit: Int, parallelUploadIndex: Int): Observable<UploadFileTask> {
        Timber.v("startUpload[" + uploadDisposable?.hashCode() + "] parallelUploadIndex=" + parallelUploadIndex + " ")
        // Returns the best allowed file, or null when nothing can be sent on the current network.
        val entity = getNextUploadFile(isDataPlanConnection, isWifiConnection)
        val photosSyncState = userSessionStorage.photosSyncState
        val videosSyncState = userSessionStorage.videosSyncState
        Timber.v("nextUploadFile[" + parallelUploadIndex + "]: " + entity + "\nisWifiConnection=" + isWifiConnection
                + " isDataPlanConnection=" + isDataPlanConnection + "\nphotosSyncState=" + photosSyncState + " videosSyncState=" + videosSyncState)
        if (entity == null) {
            // A null file cancels everything only when the queue is idle or empty; files that
            // exist but are not allowed now are left queued.
            if (uploadQueue.isIdle() || uploadQueue.uploadingItems.isEmpty()) {
                cancelUpload("nextUploadFile not found")
                syncState.onNext(SyncState.Idle)
            }
            return Observable.empty()
        }
        // Marking the entity in progress keeps the next getNextUploadFile call in this pass from
        // picking it again.
        entity.isUploadInProgress = true
        val task = UploadFileTask(entity, syncRepository, context, userSessionStorage, !isAppOnForeground, isDataPlanConnection,
                this, contentResolverHelper, fileSystemModel)
        // Registers the task before it is returned, so the next index sees one less free slot.
        // Going over the limit throws, which fails the whole run; the run's error handler logs it
        // and clears uploadDisposable.
        if (currentUploadingTasksMap.size < parallelUploadLimit) {
            currentUploadingTasksMap[task.taskId] = task
            return Observable.just(task)
        }
        val message = "Too many parallel uploads: " + currentUploadingTasksMap.size + "\n" +
                currentUploadingTasksMap.values.joinToString(",", "[", "]")
        throw IllegalStateException(message)
    }

    private fun uploadWithAutoSyncParameters(isAppOnForeground: Boolean, nextUploadFile: UploadFileEntity, task: UploadFileTask,
                                             parameters: AutoSyncParametersEntity): Completable {
        val isAutoSyncUpload = nextUploadFile.isAutoSyncUpload
        Timber.v("currentAutoSyncParameters=" + parameters + " isAppOnForeground=" + isAppOnForeground
                + " nextUploadFile.isAutoSyncUpload=" + isAutoSyncUpload)
        // Must run before isSyncDue, because it may reset autoSyncStartTime, which isSyncDue
        // reads.
        updateAutoSyncStartTime(parameters, isAppOnForeground, nextUploadFile)
        val isAutoSyncEnabled = parameters.isSyncEnabled(isAppOnForeground)
        val isAutoSyncExceedsDurationLimit = parameters.isSyncDue(isAppOnForeground, autoSyncStartTime)
        // Only auto-sync files are held to the parameters; manual files always continue. A
        // disallowed or overdue auto-sync file cancels all uploads, including manual ones.
        if (nextUploadFile.isAutoSyncUpload && (!isAutoSyncEnabled || isAutoSyncExceedsDurationLimit)) {
            val reason = if (isAutoSyncEnabled) {
                "autoSync exceeds duration limit=" + TimeUnit.MILLISECONDS.toMinutes(autoSyncDurationLimit) + "min"
            } else {
                "autoSync is forbidden while isAppOnForeground=$isAppOnForeground"
            }
            Timber.v("cancelUpload, because of autoSyncParameters reasons: isAutoSyncEnabled=" + isAutoSyncEnabled
                    + " or isAutoSyncExceedsDurationLimit=" + isAutoSyncExceedsDurationLimit + "\n" + reason
                    + "\n(isAppOnForeground=" + isAppOnForeground + ")")
            return Completable.fromAction { cancelUpload(reason) }
        }
        // Only auto-sync files wait between uploads; other files start with no delay.
        val delayBetweenUploads = if (nextUploadFile.isAutoSyncUpload) {
            parameters.getDelay(isAppOnForeground)
        } else {
            0L
        }
        // Idle timeout is 10 s plus the delay; for example a 5000 ms delay gives 15000 ms.
        UploadServiceHelper.setIdleTimeoutMillis(10000L + delayBetweenUploads)
        return Single.fromCallable {
            // Removes the interruption notice (id 12345) and, in the foreground, starts the kill
            // detector before the task goes ahead.
            notificationManager.cancel(12345)
            if (isAppOnForeground) {
                AppKillDetectorService.launcher.start(context)
            }
            task
        }
                .observeOn(mainScheduler)
                .doOnSuccess {
                    if (uploadQueue.pendingItems.isEmpty()) {
                        LifeboxAppWidget.updateWidgets(context)
                    }
                    Timber.v("fileId=" + nextUploadFile.id + " delayBetweenUploads=" + delayBetweenUploads + " start")
                    if (delayBetweenUploads > 0L) {
                        AutoSyncDebugNotifier.showAutoSyncDebugInfo(context) {
                            val status = applyAutoSyncInfo(AutoSyncDebugNotifier.AutoSyncState.Delay)
                            status.message = "for " + delayBetweenUploads + "ms"
                            status
                        }
                    }
                }
                .delay(delayBetweenUploads, TimeUnit.MILLISECONDS)
                .doOnSuccess {
                    Timber.v("fileId=" + nextUploadFile.id + " delayBetweenUploads=" + delayBetweenUploads + " end")
                    AutoSyncDebugNotifier.showAutoSyncDebugInfo(context) {
                        val status = applyAutoSyncInfo(AutoSyncDebugNotifier.AutoSyncState.Uploading)
                        status.message = "fileId=" + nextUploadFile.id.take(3) + ".." + nextUploadFile.id.takeLast(3)
                        status
                    }
                }
                .observeOn(ioScheduler)
                .flatMapCompletable { startUploadTask(it) }
                .doOnError { throwable ->
                    Timber.w(throwable, "Error: startUpload failed")
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    cancelUpload("upload failed with error: " + throwable.message)
                }
    }

    private fun startUploadTask(uploadFileTask: UploadFileTask): Completable {
        // Errors from resolving the URL skip handleUploadTaskError and reach the caller's cancel
        // handling directly.
        return getUploadUrl(uploadFileTask.uploadFileEntity)
                .doOnSuccess { sendUploadAnalytics(uploadFileTask.uploadFileEntity) }
                .doOnSuccess { analytics.firebaseAnalytics.startUpload() }
                .flatMapCompletable { baseUrl ->
                    uploadFileTask.buildUploadRequest(baseUrl, progressInfo!!)
                            .doOnSuccess { onUploadRequest(it) }
                            .ignoreElement()
                            .onErrorResumeNext { throwable -> handleUploadTaskError(throwable, uploadFileTask) }
                }
    }

    private fun getUploadUrl(entity: UploadFileEntity): Single<String> {
        // Files with a project id get an upload URL from shareModel and skip the base URL and
        // upload uuid steps.
        if (entity.hasProjectId()) {
            return shareModel.createUploadUrl(entity.projectId!!, entity.parentFolderUuid, entity.name,
                    entity.mimeType, entity.contentLength)
        }
        // The base URL is fetched once and stored in the session; after that the stored value is
        // used.
        val baseUrlSingle: Single<String> = if (!userSessionStorage.uploadBaseUrl.isNullOrEmpty()) {
            Single.just(userSessionStorage.uploadBaseUrl)
        } else {
            binaryFileModel.getBaseUrl().doOnSuccess { userSessionStorage.uploadBaseUrl = it }
        }
        // The upload uuid for the hash and id is stored on the entity and in the repository, and
        // the URL is the base URL, a slash, then the uuid.
        return baseUrlSingle.flatMap { url ->
            syncRepository.value.getUploadUuidForHash(entity.hash, entity.id)
                    .doOnSuccess { entity.uploadUuid = it }
                    .flatMap { uploadUuid ->
                        syncRepository.value.setUploadUuid(entity.hash, uploadUuid).toSingleDefault("$url/$uploadUuid")
                    }
        }
    }

    private fun getNextUploadFile(isDataPlanConnection: Boolean, isWifiConnection: Boolean): UploadFileEntity? {
        if (uploadQueue.uploadingItems.isEmpty()) {
            return null
        }
        // picks the file with the highest priority which is allowed to be uploaded now
        val entity = uploadQueue.uploadingItems.applyToList { list ->
            var result: UploadFileEntity? = null
            for (item in list) {
                // Skips files already in progress and files not allowed now, except that priority
                // 1 bypasses the network rules. Because of the <= test the earliest file of the
                // highest priority is kept. Example: priorities [0, -1, 0] pick the first 0; a
                // priority 1 item anywhere is returned at once.
                if (item.isUploadInProgress
                        || item.priority != 1 && !isSyncAllowed(item.mimeType, isWifiConnection, isDataPlanConnection, item.isForceUpload)
                        || item.priority <= (result?.priority ?: Int.MIN_VALUE)) {
                    continue
                }
                if (item.priority == 1) {
                    return@applyToList item
                }
                result = item
            }
            result
        }
        // The chosen file is checked against the same rules again before it is returned.
        if (entity != null && (entity.priority == 1 || isSyncAllowed(entity.mimeType, isWifiConnection, isDataPlanConnection, entity.isForceUpload))) {
            return entity
        }
        return null
    }

    private fun isSyncAllowed(mimeType: String, isWifiConnection: Boolean, isDataPlanConnection: Boolean, force: Boolean): Boolean {
        // Forced files are always allowed. On Wi-Fi, states 1 and 2 allow the type; on a data plan
        // only 2 does. Example: photosSyncState 1 allows photos on Wi-Fi but not on mobile data.
        // Anything not an image or video is never allowed unless forced.
        if (force) {
            return true
        }
        if (isWifiConnection) {
            if (FileUtils.isImage(mimeType) && userSessionStorage.photosSyncState != 0) {
                return true
            }
            if (FileUtils.isVideo(mimeType) && userSessionStorage.videosSyncState != 0) {
                return true
            }
        }
        if (isDataPlanConnection) {
            if (FileUtils.isImage(mimeType) && userSessionStorage.photosSyncState == 2) {
                return true
            }
            if (FileUtils.isVideo(mimeType) && userSessionStorage.videosSyncState == 2) {
                return true
            }
        }
        return false
    }

    private fun updateAutoSyncStartTime(parameters: AutoSyncParametersEntity, isAppOnForeground: Boolean, entity: UploadFileEntity) {
        // The previous limit is kept so that a change of limit can restart the clock below.
        val previousDurationLimit = autoSyncDurationLimit
        autoSyncDurationLimit = parameters.getDurationLimitMillis(isAppOnForeground)
        val isAutoSyncDurationLimitChanged = previousDurationLimit != autoSyncDurationLimit
        val isForegroundStateChanged = uploadStartedOnForeground != isAppOnForeground
        uploadStartedOnForeground = isAppOnForeground
        // An auto-sync file starts a new session when no pending item is an auto-sync upload; the
        // clock starts at this moment.
        if (entity.isAutoSyncUpload && (uploadQueue.pendingItems.isEmpty() || uploadQueue.pendingItems.noneMatch { it.isAutoSyncUpload })) {
            autoSyncStartTime = System.currentTimeMillis()
            Timber.v("set autoSyncStartTime=$autoSyncStartTime")
            return
        }
        // Otherwise a running session (start time above 0) restarts its clock when the limit or
        // the foreground state has changed since the last upload.
        if (autoSyncStartTime > 0L && (isAutoSyncDurationLimitChanged || isForegroundStateChanged)) {
            autoSyncStartTime = System.currentTimeMillis()
            Timber.v("reset autoSyncStartTime=" + autoSyncStartTime
                    + ", because this values change: isAutoSyncDurationLimitChanged=" + isAutoSyncDurationLimitChanged
                    + " or isForegroundStateChanged=" + isForegroundStateChanged)
        }
    }

    private fun getAutoSyncParametersSingle(): Single<AutoSyncParametersEntity> {
        // Cached parameters are reused until autoSyncIntervalMillis has passed since the last
        // fetch (30 minutes by default).
        if (autoSyncParametersUpdatedAt != 0L && System.currentTimeMillis() - autoSyncParametersUpdatedAt < autoSyncIntervalMillis) {
            return Single.just(autoSyncParameters)
        }
        // Remote values are given in seconds and converted to milliseconds; failures fall back to
        // 180000 ms for connect and 60000 ms for the other timeouts.
        val connectTimeout = remoteConfigManager.fetchParameter("resumable_upload_conn_timeout", null) {
            TimeUnit.SECONDS.toMillis(it.toLong())
        }.onErrorReturnItem(180000L)
        val readTimeout = remoteConfigManager.fetchParameter("resumable_upload_read_timeout", null) {
            TimeUnit.SECONDS.toMillis(it.toLong())
        }.onErrorReturnItem(60000L)
        val writeTimeout = remoteConfigManager.fetchParameter("resumable_upload_write_timeout", null) {
            TimeUnit.SECONDS.toMillis(it.toLong())
        }.onErrorReturnItem(60000L)
        val lastChunkReadTimeout = remoteConfigManager.fetchParameter("resumable_upload_last_chunk_read_timeout", null) {
            TimeUnit.SECONDS.toMillis(it.toLong())
        }.onErrorReturnItem(60000L)
        // chunk size is configured in megabytes
        val chunkSize = remoteConfigManager.fetchParameter("resumable_upload_chunk_size", null) {
            // Megabytes to bytes: a value of 5 gives 5242880. A failure gives 0.
            it.toLong() * 1048576L
        }.onErrorReturnItem(0L)
        // Remote config is loaded first, then the timeouts are applied to the upload HTTP stack
        // and the chunk size is stored. After that the account's auto-sync parameters are fetched.
        return remoteConfigManager.remoteConfigStream()
                .andThen(Single.zip(connectTimeout, readTimeout, writeTimeout, lastChunkReadTimeout, chunkSize,
                        Function5 { connectTimeoutValue: Long, readTimeoutValue: Long, writeTimeoutValue: Long,
                                    lastChunkReadTimeoutValue: Long, chunkSizeValue: Long ->
                            UploadServiceHelper.httpStackConfig.setTimeouts(connectTimeoutValue, readTimeoutValue, writeTimeoutValue,
                                    lastChunkReadTimeoutValue)
                            userSessionStorage.resumableUploadChunkSize = chunkSizeValue
                        }))
                .ignoreElement()
                .andThen(accountModel.getAutoSyncParameters())
                .subscribeOn(ioScheduler)
                .onErrorReturnItem(AutoSyncParametersEntity())
                .doOnSuccess {
                    autoSyncParametersUpdatedAt = System.currentTimeMillis()
                    Timber.v("autoSyncParameters update called $autoSyncParametersUpdatedAt")
                    autoSyncParameters = it
                }
    }

    private fun applyAutoSyncInfo(status: AutoSyncDebugNotifier.AutoSyncState): AutoSyncDebugNotifier.AutoSyncState {
        // Copies the current auto-sync fields into the given status object and returns that same
        // object for the debug notifier.
        status.isUploadStartedOnForeground = uploadStartedOnForeground
        status.autoSyncParameters = autoSyncParameters
        status.autoSyncParametersUpdatedAt = autoSyncParametersUpdatedAt
        status.autoSyncDurationLimit = autoSyncDurationLimit
        status.autoSyncParametersUpdateInterval = autoSyncIntervalMillis
        return status
    }

    private fun startUploadProgress(force: Boolean = false) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: after an update at t=1000 ms, a call at t=1050 is dropped and one at t=1100
        // runs; force always runs.
        if (!force && currentTimeMillis - lastProgressUpdateTime < PROGRESS_UPDATE_INTERVAL) {
            return
        }
        lastProgressUpdateTime = currentTimeMillis
        // A running update is flagged so that it runs once more with the newer state.
        if (progressDisposable != null) {
            progressCancelled = true
        }
        // sendUploadProgressInfo clears the flag at the start of each pass; the stream repeats
        // only when a call during the pass set it again.
        progressDisposable = Completable.fromAction { sendUploadProgressInfo() }
                .repeatUntil { !progressCancelled }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    progressDisposable = null
                }, {
                    ErrorLogger.logError(it)
                    progressDisposable = null
                })
    }

    private fun sendUploadProgressInfo() {
        progressCancelled = false
        if (progressInfo == null) {
            progressInfo = UploadProgressInfoEvent()
        }
        // File counts come from the queue, and uploadedCount is the size of pendingItems.
        progressInfo!!.totalFilesCount = uploadQueue.totalSize()
        progressInfo!!.uploadedCount = uploadQueue.pendingItems.size()
        progressInfo!!.hasAudioFiles = uploadQueue.hasVideoItems()
        progressInfo!!.hasDocumentFiles = uploadQueue.hasOtherItems()
        progressInfo!!.hasNotUploadedPhotoVideo = uploadQueue.hasImageItems()
        // Example: 30 MB among pendingItems, 70 MB in uploadingItems and 10 MB sent by running
        // tasks give totalUploadedBytes 40 MB of totalBytes 100 MB.
        val uploadedBytes = uploadQueue.pendingItems.sumOfLong { it.contentLength }
        val totalBytes = uploadQueue.uploadingItems.sumOfLong { it.contentLength } + uploadedBytes
        val previousUploadedBytes = progressInfo!!.totalUploadedBytes
        if (!currentUploadingTasksMap.isEmpty()) {
            progressInfo!!.currentlySyncingFileHashes = currentUploadingTasksMap.values.map { it.uploadFileEntity.hash }
            var uploadingBytes = 0L
            for (task in currentUploadingTasksMap.values) {
                uploadingBytes += task.uploadedBytes
            }
            progressInfo!!.totalUploadedBytes = uploadingBytes + uploadedBytes
            progressInfo!!.totalBytes = totalBytes
            // The shown file stays the same while its path is still running; otherwise the first
            // running task becomes the shown file.
            if (currentUploadingTasksMap.values.none { it.uploadFileEntity.path == progressInfo!!.path }) {
                val entity = currentUploadingTasksMap.values.first().uploadFileEntity
                progressInfo!!.path = entity.path
                progressInfo!!.name = entity.name
                progressInfo!!.isAutoSync = entity.isAutoSyncUpload
                progressInfo!!.isUploadToSharedFolder = currentUploadingTasksMap.values.any { it.uploadFileEntity.hasProjectId() }
            }
        } else {
            // With nothing running, the file name is cleared and only finished bytes count.
            progressInfo!!.path = null
            progressInfo!!.name = null
            progressInfo!!.totalBytes = totalBytes
            progressInfo!!.totalUploadedBytes = uploadedBytes
        }
        val isFinished = uploadQueue.uploadingItems.isEmpty() && currentUploadingTasksMap.isEmpty()
        // Upload counts are sent once, when the state changes to finished.
        if (isFinished && !progressInfo!!.isFinished) {
            sendUploadCountAnalytics(uploadQueue.pendingItems.toList())
        }
        progressInfo!!.isFinished = isFinished
        Timber.v("sendUploadProgressInfo %d %d/%d", progressInfo!!.totalProgress, progressInfo!!.uploadedCount,
                progressInfo!!.totalFilesCount)
        LifeboxAppWidget.updateUploadProgress(context, progressInfo!!)
        // Posted sticky so that subscribers registering later get the latest progress.
        EventBus.getDefault().postSticky(progressInfo!!)
        // Tasks update their notifications only when the byte count has changed and something is
        // still running.
        if (previousUploadedBytes != progressInfo!!.totalUploadedBytes && !currentUploadingTasksMap.isEmpty() && uploadQueue.totalSize() > 0) {
            Timber.v("updateNotificationConfig %s", progressInfo)
            for (task in currentUploadingTasksMap.values) {
                task.notifyProgress(progressInfo!!)
            }
        }
    }

    /**
     * Synchronized so that replacing the completed subject and emitting the request cannot
     * interleave between callers.
     */
    @Synchronized
    internal fun onUploadRequest(uploadRequest: UploadRequest) {
        if (uploadRequestSubject.hasComplete()) {
            uploadRequestSubject = PublishSubject.create()
        }
        Timber.v("proceedUploadRequest uploadRequest.id=" + uploadRequest.uploadId)
        uploadRequestSubject.onNext(uploadRequest)
        syncState.onNext(SyncState.Uploading)
        // Uploading is emitted before the service starts the transfer.
        uploadRequest.startUpload()
    }

    private fun sendUploadAnalytics(entity: UploadFileEntity) {
        // Type is chosen in the order photo, video, document, music, and is null for anything
        // else; source depends on the auto-sync flag and the foreground state. Any exception is
        // only logged, so analytics cannot break the upload.
        try {
            val isPhoto = FileUtils.isImage(entity.mimeType)
            val isVideo = FileUtils.isVideo(entity.mimeType)
            val isDocument = FileUtils.isDocument(entity.mimeType)
            val isMusic = FileUtils.isAudio(entity.mimeType)

            val type: String?
            if (isPhoto) {
                type = "Photo"
            } else if (isVideo) {
                type = "Video"
            } else if (isDocument) {
                type = "Document"
            } else if (isMusic) {
                type = "Music"
            } else {
                type = null
            }

            val source = if (entity.isAutoSyncUpload) {
                if (LifeBoxApplication.isAppOnForeground(context)) {
                    "Autosync"
                } else {
                    "Background"
                }
            } else {
                "Manual"
            }

            analytics.obsalioAnalytics.sendEvent(UploadObsalioEvent(source, type))
        } catch (e1: Exception) {
            Timber.w(e1, "Error during sendUploadAnalytics")
        }
    }

    private fun sendUploadCountAnalytics(list: List<UploadFileEntity>) {
        // uploads ended: the per-minute sync event started with the first upload stops here
        analytics.firebaseAnalytics.stopUpload()

        // Every file that is not an image, video or audio counts as a document; only nonzero
        // counts are logged.
        var photoCount = 0
        var videoCount = 0
        var musicCount = 0
        var docCount = 0

        for (entity in list) {
            when {
                FileUtils.isImage(entity.mimeType) -> photoCount++
                FileUtils.isVideo(entity.mimeType) -> videoCount++
                FileUtils.isAudio(entity.mimeType) -> musicCount++
                else -> docCount++
            }
        }

        if (photoCount != 0)
            analytics.firebaseAnalytics.logUpload("Photo", photoCount)

        if (videoCount != 0)
            analytics.firebaseAnalytics.logUpload("Video", videoCount)

        if (musicCount != 0)
            analytics.firebaseAnalytics.logUpload("Music", musicCount)

        if (docCount != 0)
            analytics.firebaseAnalytics.logUpload("Doc", docCount)
    }

    private inner class FilesUploadObserver : BaseCompletableObserver() {

        override fun onComplete() {
            Timber.v("FilesUploadObserver onComplete")
            // Clears the field on success whether or not it still holds this subscription.
            syncDisposable = null
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // Cleared only when it still points to this subscription, so an error from an older
            // sync cannot clear a newer one.
            if (disposable == syncDisposable) {
                syncDisposable = null
            }
            try {
                // Errors thrown by the handler itself are logged, not rethrown.
                rxErrorHandler.accept(e)
            } catch (e2: Exception) {
                ErrorLogger.logException(e2)
            }
        }

        override fun onSubscribe(disposable: Disposable) {
            super.onSubscribe(disposable)
            // Storing the disposable lets startSync and the cancel paths stop this flow.
            syncDisposable = disposable
            Timber.v("FilesUploadObserver onSubscribe ")
        }
    }

    companion object {
        /** Minimal interval in milliseconds between two progress updates. */
        private const val PROGRESS_UPDATE_INTERVAL = 100
        const val DEFAULT_AUTO_SYNC_INTERVAL_MINUTES = 30L

        /**
         * Shared by all instances, since it lives in the companion; getAutoSyncParametersSingle
         * uses it as the cache lifetime.
         */
        private var autoSyncIntervalMillis = TimeUnit.MINUTES.toMillis(DEFAULT_AUTO_SYNC_INTERVAL_MINUTES)

        fun getUpdateInterval(): Long {
            return autoSyncIntervalMillis
        }

        fun setUpdateInterval(minutes: Long) {
            // Minutes to milliseconds: 15 gives 900000; the change applies to the next cache
            // check.
            autoSyncIntervalMillis = TimeUnit.MINUTES.toMillis(minutes)
        }
    }
}
