package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * The WorkManager worker factory the Application configures. The app's workers (DownloadWorker,
 * the contact sync's PeriodicBackupWorker) take only (Context, WorkerParameters), so it builds
 * none itself: null hands each class to WorkManager's own reflective construction.
 */
class AppWorkerFactory : WorkerFactory() {

    /**
     * A worker that needs other constructor arguments must be built here, or default construction
     * fails for it.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = null
}
