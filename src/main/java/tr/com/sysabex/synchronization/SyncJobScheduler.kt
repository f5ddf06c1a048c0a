/*
 * Schedules and cancels one periodic sync job, keeping its id in UserSessionStorage between calls.
 * scheduleJob builds a request only when auto sync is on and no id is stored. cancelJob cancels it
 * and resets the id so a later scheduleJob can schedule again. The interval is fixed once, at
 * construction, from the build type.
 */
package tr.com.sysabex.synchronization

import android.content.Context
import android.widget.Toast
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import java.text.DateFormat
import java.util.concurrent.TimeUnit
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.log.LogUtils

class SyncJobScheduler(private val context: Context, private val userSessionStorage: UserSessionStorage) {

    private val interval: Long

    /**
     * Non-release builds use 60 minutes (3,600,000 ms); release builds use 15 minutes (900,000
     * ms).
     */
    init {
        interval = if (!Utils.isReleaseBuildType()) {
            TimeUnit.MINUTES.toMillis(60)
        } else {
            TimeUnit.MINUTES.toMillis(15)
        }
    }

    fun scheduleJob() {
        if (!userSessionStorage.isAutoSyncEnabled) return
        // A negative stored id means no job is scheduled, so repeated calls never add a second
        // periodic request.
        if (userSessionStorage.syncJobId < 0) {
            val jobId = JobRequest.Builder(SyncJob.TAG)
                    .setPeriodic(interval, JobRequest.MIN_FLEX)
                    .build()
                    .schedule()
            userSessionStorage.syncJobId = jobId
            val log = "SyncJob scheduleJob $jobId Run at: " + DateFormat.getInstance().format(System.currentTimeMillis() + interval)
            LogUtils.syncLog(log)
            if (Utils.isReleaseBuildType()) {
                Toast.makeText(context, log, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun cancelJob() {
        val jobId = userSessionStorage.syncJobId
        if (jobId >= 0) {
            val job = JobManager.instance().getJob(jobId)
            if (job != null) {
                job.cancel()
            }
        }
        LogUtils.syncLog("SyncJob cancelJob $jobId")
        JobManager.instance().cancelAllForTag(SyncJob.TAG)
        // Cancels every job known to JobManager, not only those tagged for sync.
        JobManager.instance().cancelAll()

        // Resets the id to -1, which scheduleJob reads as no job scheduled.
        userSessionStorage.syncJobId = -1
    }
}
