/*
 * A foreground Android service that fills a local cache of the user's media by paging the remote
 * file list and matching local MediaStore files by date, or, once caching has finished, runs
 * pending migrations of cached local entries. onStartCommand picks one branch from
 * UserSessionStorage flags: caching (clear the repository, then image and video PageLoaders
 * merged), migration (sequential migrateLocalFiles and migratePathFiles steps), or stopping. Each
 * job subscribes on the "io" scheduler, is observed on the "observe" scheduler, and ends in
 * onWorkFinished or handleError, which post EventBus events and stop the service. The job
 * Disposable fields keep repeated start commands from launching a second run, and onDestroy
 * disposes them together with the CompositeDisposable the loaders add to.
 */
package tr.com.sysabex.service

import tr.com.sysabex.akillidepo.R
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.provider.MediaStore
import android.content.ContentUris

import androidx.core.app.NotificationCompat

import java.util.ArrayList

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

import timber.log.Timber

import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.bus.EventCachedFilesChanged
import tr.com.sysabex.data.bus.PhotosAndVideosCachingEvent
import tr.com.sysabex.data.bus.PhotosAndVideosMigrationEvent
import tr.com.sysabex.data.bus.StartFreeupAfterCachingFinishedEvent
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.mapper.FileInfoEntityToFileInfoDboTypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.LocalItemMigrationEntity
import tr.com.sysabex.ui.settings.timeline.TimelineActivity

import tr.com.sysabex.repository.room.CacheRepository
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.util.rx.RxUtils
import org.greenrobot.eventbus.EventBus
import tr.com.sysabex.util.ContentResolverHelper
import io.reactivex.Observable
import tr.com.sysabex.api.model.PhotoAndVideoModel
import tr.com.sysabex.util.rx.RetryWithDelay
import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.util.constants.FileType

class PhotosAndVideosCachingService : Service() {

    companion object {

        /**
         * Starting the service with this intent only requests work; onStartCommand decides from
         * the stored session flags whether anything runs.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PhotosAndVideosCachingService::class.java)
        }

    }

    /**
     * A mutable holder is needed because Single.just in loadPage keeps this same object, and each
     * repeatUntil resubscription reads its value again, so the increment in subscribe moves every
     * later request to the next page.
     */
    private data class Page(var value: Int)

    // Loads remote pages (newest first) until a short page arrives and caches each page
    // together with the local files whose dates fall between the previous and the current page boundary.
    inner class PageLoader(
        private val fileType: Int
    ) : CompletableOnSubscribe {
        /**
         * Starts at page 0 and advances after every successful load.
         */
        private var page = Page(0)

        /**
         * Recomputed from each page's size, and the repeat loop stops once it is true.
         */
        private var isLastPage = false

        /**
         * Upper date bound of the next local query. MAX_VALUE makes the first range reach past all
         * newer files. Example: page 0 returns 500 items ending at T1, giving the range (MAX, T1).
         * Page 1 then returns 120 items, so it is the last page and the range (T1, MIN) takes in
         * every older local file.
         */
        private var lastImageTime: Long = Long.MAX_VALUE

        private var emitter: CompletableEmitter? = null

        private fun loadPage(
            page: Page
        ): Single<List<FileInfoEntity>> {
            // Requests are sorted by image date, descending, with 500 items per page. That size
            // must match the threshold in subscribe. RetryWithDelay is applied before a failure
            // reaches the loop.
            return Single.just(page)
                .flatMap {
                    remoteRepository.getPhotoAndVideo(
                        "metadata.Image-DateTime",
                        "DESC",
                        FileType.getContentTypeForRequest(fileType),
                        it.value,
                        500,
                        false,
                        true
                    )
                }
                .toObservable()
                .retryWhen(RetryWithDelay(1, 2000))
                .firstOrError()
        }

        /**
         * The whole chain, from fetch through caching, is resubscribed until a short page arrives.
         * Errors go to the emitter in doOnError, so the subscriber's error branch only logs. The
         * subscription joins the service's disposables, so onDestroy cancels any loader still
         * running.
         */
        override fun subscribe(emitter: CompletableEmitter) {
            this.emitter = emitter
            disposables.add(
                loadPage(page)
                    .doOnSuccess {
                        page.value = page.value + 1
                    }
                    .doOnSuccess {
                        // A final page holding exactly 500 items causes one more request. It
                        // returns an empty list, which ends the loop with the MIN bound.
                        isLastPage = it.size < 500
                    }
                    .flatMap {
                        // This local value shadows the field on purpose. Both the last page and a
                        // last item without an image date fall back to MIN_VALUE, which sweeps up
                        // every remaining older local file.
                        val lastImageTime =
                            when (isLastPage) {
                                true -> Long.MIN_VALUE
                                else -> it.lastOrNull()?.metadata?.imageDateTime ?: Long.MIN_VALUE
                            }
                        // The local query runs synchronously inside flatMap. The field moves to
                        // the new bound only after the query, so each page's range begins exactly
                        // where the previous one ended.
                        localRepository
                            .run {
                                when (fileType) {
                                    // Type 1 queries images, and any other type queries videos.
                                    1 -> getAllImagesForDateRange(this@PageLoader.lastImageTime, lastImageTime)
                                    else -> getAllVideosForDateRange(this@PageLoader.lastImageTime, lastImageTime)
                                }
                            }
                            .let { localFiles ->
                                this@PageLoader.lastImageTime = lastImageTime
                                Single.just(Pair(it, localFiles))
                            }
                    }
                    .flatMap { pair: Pair<List<FileInfoEntity>, List<FileInfoEntity>> ->
                        toDboPairs(pair, fileType)
                    }
                    .flatMapCompletable { dbos: Pair<List<FileInfoDbo>, List<FileInfoDbo>> ->
                        cacheRepository.saveLocalAndServerItemsRangeToRepository(dbos.first, dbos.second)
                    }
                    .doOnComplete {
                        // A sticky event is posted after every cached page, so observers that
                        // subscribe late still see the latest change.
                        EventBus.getDefault().postSticky(EventCachedFilesChanged(fileType))
                    }
                    .doOnError { error ->
                        if (!emitter.isDisposed)
                            // Forwarded only while the wrapping Completable is still subscribed.
                            // After an error no further pages load, because repeatUntil never
                            // resubscribes a failed source.
                            emitter.onError(error)
                    }
                    .repeatUntil {
                        // Checked only after the current page has been saved and its sticky event
                        // posted.
                        isLastPage
                    }
                    .subscribe({
                        if (!emitter.isDisposed)
                            // Both loaders must signal here before the merged caching job
                            // completes and onWorkFinished runs.
                            emitter.onComplete()
                    }, {
                        Timber.w(it)
                    })
            )
        }

    }

    private val cacheRepository by inject<CacheRepository>()

    private val remoteRepository by inject<PhotoAndVideoModel>()

    private val localRepository by inject<ContentResolverHelper>()

    private val userSessionStorage by inject<UserSessionStorage>()

    /**
     * Named Koin qualifiers select two different Scheduler bindings: one for the work and one for
     * delivering results.
     */
    private val ioScheduler by inject<Scheduler>(named("io"))

    private val observeScheduler by inject<Scheduler>(named("observe"))

    /**
     * Built once and reused, so both startForeground calls show the same notification object.
     */
    private var notification: Notification? = null

    /**
     * Checked through RxUtils.isDisposed before a new caching run starts, so a repeated start
     * command does not launch a second job.
     */
    private var cachingJob: Disposable? = null

    private var migrationJob: Disposable? = null

    private val disposables = CompositeDisposable()

    private fun buildNotification(): Notification {
        if (notification == null) {
            // From Android 12 (API 31) a PendingIntent must state its mutability. FLAG_MUTABLE is
            // added there alongside FLAG_UPDATE_CURRENT.
            val contentIntent = PendingIntent.getActivity(
                /* context = */ this,
                /* requestCode = */ 0,
                /* intent = */ TimelineActivity.newIntent(this),
                /* flags = */ when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    true -> PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else -> PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
            // setProgress(0, 0, true) shows an indeterminate bar, and the ongoing flag keeps the
            // user from swiping the notification away while work runs.
            notification = NotificationCompat
                .Builder(this, "UPLOAD_NOTIFICATION_CHANEL_ID")
                .setContentTitle(getString(com.obsalio.R.string.app_name))
                .setSmallIcon(R.drawable.ic_stat_sysabex_logo_icon)
                .setLargeIcon(
                    BitmapFactory
                        .decodeResource(resources, R.mipmap.ic_launcher)
                )
                .setAutoCancel(true)
                .setOngoing(true)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setProgress(0, 0, true)
                .setContentIntent(contentIntent)
                .build()
        }
        return notification!!
    }

    /**
     * When caching was already marked finished, this run was the migration job, so only the
     * migration flags are cleared. With neither flag set, it just stops. Otherwise the caching job
     * has completed: caching is marked finished and both migration flags are cleared, so the next
     * start command takes neither branch.
     */
    private fun onWorkFinished() {
        when {
            userSessionStorage.isPhotosAndVideosCachingFinished() -> when {
                userSessionStorage.isCachedLocalFilesMigrationRequired() ||
                        userSessionStorage.isLocalFilesPathToUriMigrationRequired() -> {
                    Timber.i("Cached local files migration completed for all file types")
                    userSessionStorage.setCachedLocalFilesMigrationRequired(false)
                    userSessionStorage.setLocalFilesPathToUriMigrationRequired(false)
                    EventBus.getDefault().post(PhotosAndVideosMigrationEvent(true, true))
                }
            }
            else -> {
                userSessionStorage.setPhotosAndVideosCachingFinished(true)
                userSessionStorage.setCachedLocalFilesMigrationRequired(false)
                userSessionStorage.setLocalFilesPathToUriMigrationRequired(false)
                EventBus.getDefault().post(PhotosAndVideosCachingEvent(true))
                EventBus.getDefault().post(StartFreeupAfterCachingFinishedEvent())
            }
        }
        stopSelf()
    }

    /**
     * Both "finished" events are posted whichever job failed. The session flags are left
     * unchanged, so the next start command retries the same branch.
     */
    private fun handleError(error: Throwable) {
        Timber.w(error)
        EventBus
            .getDefault()
            .post(PhotosAndVideosCachingEvent(true))
        EventBus
            .getDefault()
            .post(PhotosAndVideosMigrationEvent(true, false))
        stopSelf()
    }

    /**
     * Maps each entity with the type-aware mapper, keeping order. An empty list yields an empty
     * list.
     */
    private fun fetchDbos(
        items: List<FileInfoEntity>,
        fileType: Int
    ): Single<List<FileInfoDbo>> {
        return Observable
            .fromIterable(items)
            .map(FileInfoEntityToFileInfoDboTypeMapper(fileType))
            .toList()
    }

    /**
     * Keeps the pair's order: the remote page stays first and the local files second, as the
     * caching call in PageLoader receives them.
     */
    private fun toDboPairs(
        pair: Pair<List<FileInfoEntity>, List<FileInfoEntity>>,
        fileType: Int
    ): Single<Pair<List<FileInfoDbo>, List<FileInfoDbo>>> {
        return fetchDbos(pair.first, fileType)
            .flatMap { first ->
                fetchDbos(pair.second, fileType)
                    .map { second ->
                        Pair(first, second)
                    }
            }
    }

    /**
     * Only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Repeating the call with the same id 11234 and the cached notification updates one
        // foreground notification instead of adding another.
        startForeground(11234, buildNotification())
    }

    /**
     * Both jobs and all page loaders are disposed before the service is torn down, so no callback
     * reaches onWorkFinished afterwards.
     */
    override fun onDestroy() {
        RxUtils.dispose(cachingJob)
        RxUtils.dispose(migrationJob)
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Branches are checked in priority order: no signed-in user, unfinished caching, pending
     * migration, and otherwise stopping.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(11234, buildNotification())
        when {
            // caching reads the account's files, so it needs a signed-in user
            !userSessionStorage.isLoggedIn() -> stopSelf()
            else -> when {
                !userSessionStorage.isPhotosAndVideosCachingFinished() -> {
                    // Posted on every start command in this branch, even when a caching job is
                    // already running.
                    EventBus.getDefault().post(PhotosAndVideosCachingEvent())
                    when {
                        // The repository is cleared first, so every caching run rebuilds from
                        // empty. mergeArray runs the image and video loaders concurrently, and an
                        // error from either fails the whole job.
                        RxUtils.isDisposed(cachingJob) ->
                            cachingJob = cacheRepository.clearRepository()
                                .andThen(
                                    Completable.mergeArray(
                                        Completable.create(PageLoader(1)),
                                        Completable.create(PageLoader(2))
                                    )
                                )
                                .subscribeOn(ioScheduler)
                                .observeOn(observeScheduler)
                                .subscribe({
                                    onWorkFinished()
                                }, {
                                    handleError(it)
                                })
                        else -> {
                            // Do nothing.
                        }
                    }
                }
                userSessionStorage.isCachedLocalFilesMigrationRequired() ||
                        userSessionStorage.isLocalFilesPathToUriMigrationRequired() -> {
                    EventBus.getDefault().post(PhotosAndVideosMigrationEvent())
                    when {
                        RxUtils.isDisposed(migrationJob) -> {
                            Timber.i("Cached local files migration started")
                            // concatArray runs the steps one after another in list order:
                            // folder-data migrations first, then path-to-URI rewrites, each for
                            // type 1 before type 2. At least one flag is true in this branch, so
                            // the list is never empty.
                            val migrations = ArrayList<CompletableSource>()
                            if (userSessionStorage.isCachedLocalFilesMigrationRequired()) {
                                migrations.add(migrateLocalFiles(1))
                                migrations.add(migrateLocalFiles(2))
                            }
                            if (userSessionStorage.isLocalFilesPathToUriMigrationRequired()) {
                                migrations.add(migratePathFiles(1))
                                migrations.add(migratePathFiles(2))
                            }
                            migrationJob = Completable.concatArray(*migrations.toTypedArray())
                                .subscribeOn(ioScheduler)
                                .observeOn(observeScheduler)
                                .subscribe({
                                    onWorkFinished()
                                }, {
                                    handleError(it)
                                })
                        }
                        else -> {
                            // Do nothing.
                        }
                    }
                }
                else -> stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * defer moves the content-resolver query to subscription time, onto the io scheduler, rather
     * than running it while onStartCommand assembles the migration list.
     */
    private fun loadLocalFiles(
        fileType: Int
    ): Single<List<LocalItemMigrationEntity>> =
        Single
            .defer {
                Single.just(
                    localRepository
                        .getAllFilesForMigration(fileType)
                )
            }

    private fun logMigrationCompleted(
        fileType: Int
    ) {
        Timber
            .i(
                "Cached local files migration completed for " +
                        "fileType=$fileType"
            )
    }

    /**
     * Items are grouped by mediaFolderId, and concatMap makes one repository call per folder, in
     * sequence. Example: items in folders A, A, B, C, C give three calls with 2, 1 and 2 items.
     * toList().ignoreElement() just waits for every call to finish.
     */
    private fun migrateLocalFiles(
        fileType: Int
    ): Completable = loadLocalFiles(fileType)
        .map { items -> items.groupBy { it.mediaFolderId } }
        .flatMapCompletable { itemsGroupedByMediaFolderId ->
            Observable
                .fromIterable(itemsGroupedByMediaFolderId.keys)
                .concatMap { mediaFolderId ->
                    cacheRepository
                        .setMigrationDataForItemsWithId(
                            itemsGroupedByMediaFolderId.getValue(mediaFolderId)
                        ).andThen(
                            Observable.just(mediaFolderId)
                        )
                }
                .toList()
                .ignoreElement()
        }.doOnComplete {
            logMigrationCompleted(fileType)
        }

    private fun migratePathFiles(
        fileType: Int
    ): Completable = cacheRepository
        .getAllLocalFilePathMigrationItems(
            fileType
        ).flatMapObservable {
            Observable.fromIterable(it)
        }
        .doOnNext {
            it.path =
                when (fileType) {
                    1 ->
                        ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            it.id
                        )
                    else ->
                        ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            it.id
                        )
                }.toString()
        }
        .toList()
        .flatMapCompletable {
            cacheRepository
                .updateLocalFilePathMigrationItems(
                    it
                )
        }

}
