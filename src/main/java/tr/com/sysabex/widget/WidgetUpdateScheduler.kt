/*
 * Schedules and cancels the periodic background job that refreshes the home-screen widgets, under
 * one unique WorkManager name shared by both methods. scheduleJob first checks the session and
 * then whether any widget is on screen before it enqueues the job. The refresh interval is fixed
 * once, when the companion object loads, and depends on the build type.
 */
package tr.com.sysabex.widget

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.Utils

class WidgetUpdateScheduler(
    private val context: Context,
    private val userSessionStorage: UserSessionStorage
) {
    fun scheduleJob() {
        // When the user is logged out, any queued refresh is cancelled here, and the method goes
        // on to the widget check below.
        if (!userSessionStorage.isLoggedIn()) {
            WorkManager.getInstance(context).cancelUniqueWork(PERIODIC_WORK_NAME)
        }
        // With no widget placed, no work is queued, so nothing runs for a widget the user cannot
        // see.
        if (!LifeboxAppWidget.hasActiveWidgets(context)) {
            return
        }
        val work = PeriodicWorkRequest.Builder(
            UpdateWidgetWorker::class.java,
            UPDATE_PERIOD, TimeUnit.MILLISECONDS
        ).build()

        // REPLACE swaps any earlier request with the same name for this one, so calling
        // scheduleJob again does not stack duplicate jobs.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            PERIODIC_WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE,
            work
        )

    }

    fun cancelJob() {
        WorkManager.getInstance(context).cancelUniqueWork(PERIODIC_WORK_NAME)
    }

    companion object {
        /**
         * Set in init below rather than inline, because the value is chosen from the build type: 8
         * hours when the build is not a release, 30 minutes when it is.
         */
        private val UPDATE_PERIOD: Long
        private const val PERIODIC_WORK_NAME = "UPDATE_WIDGET"

        init {
            UPDATE_PERIOD = if (!Utils.isReleaseBuildType()) {
                // non-release builds refresh less often
                TimeUnit.HOURS.toMillis(8)
            } else {
                TimeUnit.MINUTES.toMillis(30)
            }
        }
    }
}
