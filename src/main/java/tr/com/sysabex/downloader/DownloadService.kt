/*
 * Runs a foreground service that downloads files with OkDownload and shows their progress in
 * notifications. Callers use the companion's enqueue, which builds a task with an auth header,
 * stores the task and its listener in static collections, and starts the service. Each start
 * command then enqueues the waiting tasks with the shared DownloadCallback. The callback updates
 * notifications, forwards size, progress and end events to the listener registered under the task
 * ID, and removes that entry when the task ends. Once no listeners remain, the service stops at
 * once after an end other than COMPLETED, or after an idle timer otherwise.
 */
package tr.com.sysabex.downloader

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.LongSparseArray
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.LifecycleService
import java.util.Timer
import java.util.TimerTask
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import timber.log.Timber
import tr.com.sysabex.akillidepo.R

class DownloadService : LifecycleService() {

    /**
     * Assigned in onCreate, before any callback or helper can use it.
     */
    private lateinit var notificationManager: NotificationManager

    /**
     * A single listener instance is shared by every enqueued task, so the notification slot and
     * the listener map are managed in one place.
     */
    private val callback = DownloadCallback()
    /**
     * Cached by createNotification, so the notification restored after a task ends is the same
     * object used for startup.
     */
    private var notification: Notification? = null
    /**
     * Decoded once by loadLargeIcon and then reused for every per-task notification.
     */
    private var largeIcon: Bitmap? = null

    /**
     * ID of the task whose progress is shown under NOTIFICATION_ID,
     * or NOTIFICATION_ID when no task currently holds that notification.
     */
    private var currentNotificationId = NOTIFICATION_ID

    /**
     * If no tasks are added to the service during a set interval, it will stop running itself
     */
    private var idleTimer: Timer? = null

    /**
     * Does nothing when no timer exists. Clearing the field makes a second call a no-op.
     */
    private fun cancelIdleTimer() {
        idleTimer?.let {
            Timber.d("Clearing idle timer")
            it.cancel()
            idleTimer = null
        }
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        createChannel()

        // A service started through startForegroundService in enqueue has to enter the foreground
        // soon after it starts, so this happens as soon as the channel exists.
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            createNotification(this),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    }

    /**
     * Create the notification channel if it does not exist yet
     */
    private fun createChannel() {
        // Looking the channel up first means it is created only once, not on every service
        // creation.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    "Download Service channel",
                    NotificationManager.IMPORTANCE_LOW
                )
            channel.enableVibration(false)
            channel.enableLights(false)
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onDestroy() {
        // STOP_FOREGROUND_REMOVE also removes the NOTIFICATION_ID notification.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    private fun createNotification(context: Context): Notification {
        // Once a notification is cached, it is returned as is and the context argument is not
        // used.
        notification?.apply { return this }

        val notification =
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.app_name))
                .setSmallIcon(R.drawable.download_icon)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ic_arrow_down_bold_box
                    )
                )
                .setAutoCancel(true)
                .setOngoing(true)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setProgress(0, 0, true)
                .build()

        this.notification = notification
        return notification
    }

    private fun loadLargeIcon(): Bitmap? {
        if (null == largeIcon) {
            largeIcon = BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_arrow_down_bold_box
            )
        }
        return largeIcon
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command starts the tasks waiting in the static list with the service's
        // callback and clears the list.
        cancelAllTasks(callback)
        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * Returns while any listener is still registered. For example, with two tasks the first
     * taskEnd leaves one entry and returns here, and only the second reaches the stop logic.
     */
    private fun stopIfNoTasks(isOnFailCase: Boolean = false) {
        if (listeners.size() != 0) {
            return
        }
        cancelIdleTimer()
        if (isOnFailCase) {
            Timber.d("Service stopping immediately due to task failure/cancellation")
            stopSelf()
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            return
        }
        // Outside a failure, the timer waits 10,000 ms. An enqueue in that window reaches
        // cancelAllTasks through onStartCommand and cancels the timer first.
        Timber.d("Service will be shut down in $IDLE_TIMEOUT_MS ms if no new tasks are received")
        // The TimerTask runs on the Timer's own thread, and stopSelf is called from there.
        idleTimer = Timer("InnerFileDownloader IdleTimer").apply {
            schedule(object : TimerTask() {
                override fun run() {
                    Timber.d("Service is stopped because idle timeout of $IDLE_TIMEOUT_MS ms has been reached")
                    this@DownloadService.stopSelf()
                    ServiceCompat.stopForeground(this@DownloadService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                }
            }, IDLE_TIMEOUT_MS)
        }
    }


    private fun cancelAllTasks(callback: DownloadListener1) {
        // The idle timer is cancelled before new work starts, so a pending idle stop cannot end
        // the service while these tasks run.
        cancelIdleTimer()
        for (task in tasks) {
            task.enqueue(callback)
        }
        // Clearing the list keeps a later start command from enqueuing the same tasks again.
        tasks.clear()
    }

    /**
     * Called by the system when the foreground service's allowed time runs out. It drops the
     * notification and stops for this startId.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf(startId)
    }

    //region Callback
    private inner class DownloadCallback : DownloadListener1() {
        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

        }

        override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
            val notification = buildBaseNotification(task)
                .setProgress(0, 0, true).build()

            // If no task holds the main slot, this task claims it and replaces the main
            // notification with its indeterminate one. Otherwise it posts under its own ID.
            if (currentNotificationId == NOTIFICATION_ID) {
                currentNotificationId = task.id
                notificationManager.notify(NOTIFICATION_ID, notification)
            } else {
                notificationManager.notify(task.id, notification)
            }

            Timber.d(
                """DownloadService taskStart task.Id=${task.id}
                | uri=${task.uri} filename=${task.filename}""".trimMargin()
            )
        }

        override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
            // The total length is forwarded only when the task has a URI and a listener is still
            // registered for its ID.
            task.uri?.let { uri ->
                val id = task.id.toLong()
                val downloadListener = listeners[id]
                downloadListener?.let {
                    downloadListener.onFileSizeRetrieved(uri, totalLength)
                }
            }
        }

        /**
         * Callers add the progress state before building.
         */
        private fun buildBaseNotification(task: DownloadTask): NotificationCompat.Builder {
            val notificationBuilder =
                NotificationCompat.Builder(this@DownloadService, CHANNEL_ID)
                    .setContentTitle(task.filename)
                    .setSmallIcon(R.drawable.download_icon)
                    .setLargeIcon(loadLargeIcon())
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
            return notificationBuilder
        }


        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
            // The first task reporting progress takes over the NOTIFICATION_ID notification
            if (currentNotificationId == NOTIFICATION_ID) {
                // Cancelling task.id removes any separate notification this task posted in
                // taskStart, because its progress now appears under NOTIFICATION_ID.
                currentNotificationId = task.id
                notificationManager.cancel(task.id)
            }

            // Scales progress to the range 0..PROGRESS_MAX. For example, 250 of 1000 bytes gives
            // 0.25 * 1000 = 250.
            val progress = ((currentOffset.toFloat() / totalLength) * PROGRESS_MAX).toInt()

            val notification = buildBaseNotification(task)
                .setProgress(PROGRESS_MAX, progress, false)
                .build()

            // Only the slot-holding task updates NOTIFICATION_ID. Every other task updates its own
            // notification.
            if (task.id == currentNotificationId) {
                notificationManager.notify(NOTIFICATION_ID, notification)
            } else {
                notificationManager.notify(task.id, notification)
            }

            Timber.d(
                """DownloadService progress task.Id=${task.id}
                | uri=${task.uri} filename=${task.filename}
                | currentOffset=$currentOffset totalLength=$totalLength
                | progress=$progress
                | """.trimMargin()
            )

            val id = task.id.toLong()
            // Listeners are keyed by the task ID widened to Long, matching the key used in
            // enqueue.
            val downloadListener = listeners[task.id.toLong()]
            downloadListener?.let {
                downloadListener.onProgress(id, currentOffset, totalLength)
            }


        }

        override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?, model: Listener1Assist.Listener1Model) {
            Timber.d(
                """DownloadService taskEnd task.Id=${task.id} uri=${task.uri} filename=${task.filename} cause=${cause} realCause=$e""".trimMargin()
            )

            // The slot is freed and the generic indeterminate notification is restored, so the
            // next task that starts or reports progress can claim the slot.
            if (task.id == currentNotificationId) {
                currentNotificationId = NOTIFICATION_ID

                notificationManager.notify(
                    NOTIFICATION_ID,
                    createNotification(this@DownloadService)
                )
            } else {
                // A task without the slot only removes its own notification.
                notificationManager.cancel(task.id)
            }

            val id = task.id.toLong()
            // The listener is read before removal so it can still receive the end event.
            val downloadListener = listeners[task.id.toLong()]
            // The entry is removed before stopIfNoTasks, so the count there already reflects this
            // task's end.
            listeners.remove(task.id.toLong())

            downloadListener?.onFileDownloaded(id, task.uri, cause, e)

            // Any cause other than COMPLETED, such as ERROR or CANCELED, stops the service
            // immediately instead of waiting for the idle timer.
            stopIfNoTasks(isOnFailCase = cause != EndCause.COMPLETED)
        }
    }
    //endregion


    companion object {
        const val CHANNEL_ID = "DOWNLOAD_NOTIFICATION_CHANEL_ID"
        const val NOTIFICATION_ID = 1234567
        /**
         * Sets the notification progress bar to 1000 steps.
         */
        const val PROGRESS_MAX = 1000
        private const val IDLE_TIMEOUT_MS = 10_000L

        //region Enqueue
        private val tasks = ArrayList<DownloadTask>()
        /**
         * An entry lives from enqueue until taskEnd, and the number of entries decides whether the
         * service may stop.
         */
        private val listeners = LongSparseArray<RxDownloader.Listener>()

        fun enqueue(
            context: Context,
            url: String,
            token: String,
            fileUri: Uri,
            listener: RxDownloader.Listener,
        ): Long {
            val headers = HashMap<String, List<String>>()
            // The token is sent as the X-Auth-Token header on the download request.
            headers["X-Auth-Token"] = listOf(token)
            // Progress callbacks come at most every 300 ms. A file that is already complete passes
            // as completed instead of being downloaded again.
            val task = DownloadTask.Builder(url, fileUri)
                .setMinIntervalMillisCallbackProcess(300)
                .setPassIfAlreadyCompleted(true)
                .setHeaderMapFields(headers)
                .build()
            val taskId = task.id
            // The task is only queued here. It starts when the resulting onStartCommand calls
            // cancelAllTasks.
            tasks.add(task)
            listeners.put(taskId.toLong(), listener)
            Timber.d(
                """DownloadService task.Id=${task.id}
                        | uri=$fileUri""".trimMargin()
            )

            // If the service is already running, this only delivers another onStartCommand.
            context.startForegroundService(
                Intent(
                    context,
                    DownloadService::class.java
                )
            )
            // The returned ID is the same key used for the listener and passed back in the
            // listener's progress and end callbacks.
            return taskId.toLong()
        }
        //endregion
    }
}
