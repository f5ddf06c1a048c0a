package tr.com.sysabex.widget

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Brings the home-screen widgets up to date: run periodically by [WidgetUpdateScheduler] and once
 * by [LifeboxAppWidget.startWidgetServiceToUpdateState].
 */
class UpdateWidgetWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        LifeboxAppWidget.updateWidgets(applicationContext)
        // The result is always success, so WorkManager never retries; a later periodic or
        // requested run draws again.
        return Result.success()
    }
}
