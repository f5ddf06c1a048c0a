/*
 * Runs a download as a WorkManager foreground job whose end is signalled by a callback, not by
 * startWork returning. Construction initializes DownloadManager and shows the download card.
 * startWork then promotes the worker to the foreground, registers it as the WorkFinishedListener
 * and returns a pending future. When onWorkFinished fires, tagged work is cancelled, the future
 * completes with success and DownloadManager is stopped; onStopped stops DownloadManager as well.
 */
package tr.com.sysabex.downloader

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import tr.com.sysabex.data.ui.DownloadCardState
import unnamed.DownloadManager
import unnamed.WorkFinishedListener

class DownloadWorker(
    context: Context,
    workerParams: WorkerParameters
) : ListenableWorker(context, workerParams), WorkFinishedListener {

    /**
     * Returned from startWork and left pending until onWorkFinished sets it, so the worker keeps
     * running until then.
     */
    private val resultFuture: SettableFuture<Result> = SettableFuture.create()

    init {
        DownloadManager.initialize(context)

        // Show the download card
        DownloadManager.updateCardState(
            DownloadCardState.IsShow(true)
        )
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val notification = DownloadManager.buildNotification(applicationContext)
        // From Q on, the foreground service type is given as data sync; older versions use the
        // two-argument constructor with the same notification id.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                1234567,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(1234567, notification)
        }
    }

    override fun onWorkFinished() {
        // Cancels every request tagged WORKER_TAG, this worker's own included, before the result
        // is set.
        cancelAllWork(applicationContext)
        resultFuture.set(Result.success())
        DownloadManager.stop(applicationContext)
    }

    override fun onStopped() {
        super.onStopped()
        DownloadManager.stop(applicationContext)
    }

    override fun startWork(): ListenableFuture<Result> {
        setForegroundAsync(createForegroundInfo())
        // Must run after the worker is in the foreground, since this listener is what later
        // completes resultFuture.
        DownloadManager.observe(applicationContext, this@DownloadWorker)
        return resultFuture
    }

    companion object {
        private const val WORKER_TAG = "DOWNLOAD_WORKER"

        /**
         * Each call enqueues a new request under the shared tag, which is how cancelAllWork finds
         * them.
         */
        fun enqueueWork(context: Context) {
            val workRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .addTag(WORKER_TAG)
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }

        fun cancelAllWork(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(WORKER_TAG)
        }

    }
}
