package tr.com.sysabex.synchronization

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.koin.core.KoinComponent
import org.koin.core.inject
import tr.com.sysabex.data.UserSessionStorage

/**
 * The work manager's auto-sync run: while auto sync is on and the app is in the background it
 * starts SyncManagerService, which uploads the device's new photos and videos; with auto sync off
 * it cancels its own periodic schedule.
 */
class BackgroundSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params), KoinComponent {

    /**
     * Injected lazily through Koin on first use in doWork.
     */
    private val userSessionStorage: UserSessionStorage by inject()

    override fun doWork(): Result {
        if (!userSessionStorage.isAutoSyncEnabled) {
            // With auto sync off, the periodic schedule is removed so it stops waking the app.
            // Success is returned so the run is not retried.
            cancelPeriodic(applicationContext)
            return Result.success()
        }
        // STARTED means some activity is visible.
        val onForeground = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        // In the foreground the app's own sync manager runs already.
        if (!onForeground) {
            // A service started this way has to call startForeground soon after, or Android stops
            // the app.
            ContextCompat.startForegroundService(applicationContext, SyncManagerService.createIntent(applicationContext))
        }
        return Result.success()
    }

    companion object {
        private const val PERIODIC_WORK_NAME = "BACKGROUND_SYNC"
        private const val ONE_TIME_WORK_NAME = "BACKGROUND_SYNC_NOW"
        /**
         * 15 minutes is the shortest period WorkManager allows for periodic work.
         */
        private const val INTERVAL_MINUTES = 15L

        private val constraints: Constraints
            get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        /** Every 15 minutes while a network is up; an existing schedule is kept. */
        fun schedule(context: Context) {
            val request = PeriodicWorkRequest.Builder(BackgroundSyncWorker::class.java, INTERVAL_MINUTES, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()
            // KEEP means calling schedule again leaves the existing schedule and its timing
            // unchanged.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(PERIODIC_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        /** One run as soon as a network is up. */
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequest.Builder(BackgroundSyncWorker::class.java)
                .setConstraints(constraints)
                .build()
            // REPLACE means a one-time run still waiting is dropped in favour of this one.
            WorkManager.getInstance(context).enqueueUniqueWork(ONE_TIME_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        fun cancelPeriodic(context: Context) {
            // Only the periodic schedule is cancelled; a pending one-time run still happens.
            WorkManager.getInstance(context).cancelUniqueWork(PERIODIC_WORK_NAME)
        }

        /** Hands the periodic work that is still enqueued or running to [callback], or null. */
        fun findActiveWork(context: Context, callback: (WorkInfo?) -> Unit) {
            val future = WorkManager.getInstance(context).getWorkInfosForUniqueWork(PERIODIC_WORK_NAME)
            future.addListener({
                // The listener runs after the future has completed, so get() does not block. The
                // callback runs on the main thread.
                callback(future.get().firstOrNull { !it.state.isFinished })
            }, ContextCompat.getMainExecutor(context))
        }
    }
}
