/*
 * Starts background sync from a periodic job. When auto sync is on and the app is not in the
 * foreground, it starts the sync service as a foreground service. When auto sync is off, it
 * cancels the scheduled work through the injected scheduler. Both dependencies come from Koin.
 */
package tr.com.sysabex.synchronization

import android.content.Intent
import com.evernote.android.job.Job
import java.text.DateFormat
import org.koin.core.KoinComponent
import org.koin.core.inject
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.data.UserSessionStorage
import unnamed.AndroidUtils
import tr.com.sysabex.util.log.LogUtils

class SyncJob : Job(), KoinComponent {

    companion object {
        const val TAG = "SyncJobTag"
    }

    private val userSessionStorage: UserSessionStorage by inject()
    private val syncJobScheduler: SyncJobScheduler by inject()

    /**
     * Returns SUCCESS on every branch, including runs that start nothing because the app is in the
     * foreground.
     */
    override fun onRunJob(params: Params): Result {
        if (userSessionStorage.isAutoSyncEnabled) {
            val isAppOnForeground = LifeBoxApplication.isAppOnForeground(context)
            if (!isAppOnForeground) {
                LogUtils.syncLog("SyncJob onRunJob(id = %d) startSync (%s)",
                    params.id,
                    DateFormat.getInstance().format(System.currentTimeMillis()))
                val intent: Intent = SyncManagerService.createIntent(context)
                AndroidUtils.startForegroundService(context, intent)
            }
        } else {
            LogUtils.syncLog("SyncJob onRunJob cancelJob")
            // Cancelling here stops further periodic runs once auto sync is turned off, instead of
            // waking up only to skip.
            syncJobScheduler.cancelJob()
        }
        return Result.SUCCESS
    }

}
