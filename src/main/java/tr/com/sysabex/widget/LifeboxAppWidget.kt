/*
 * Decides what the home-screen widgets show and redraws them through AppWidgetManager.
 * resolveState picks one state, and applyState records it and builds fresh RemoteViews for each
 * widget id. Upload progress comes in through updateUploadProgress, which stores the state in
 * UserSessionStorage so that later redraws read it back. Background refreshes run as one unique
 * UpdateWidgetWorker job, and the WidgetUpdateScheduler job is scheduled when the first widget is
 * placed and cancelled when the last one is removed.
 */
package tr.com.sysabex.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.network.NetworkUtils
import tr.com.sysabex.widget.state.AllFilesAreSyncedWidgetState
import tr.com.sysabex.widget.state.LoginWidgetState
import tr.com.sysabex.widget.state.NoInternetConnectionWidgetState
import tr.com.sysabex.widget.state.UploadInProgressWidgetState
import tr.com.sysabex.widget.state.WidgetState

/**
 * The home-screen widget. Each widget shows one [WidgetState]: logged out, no connection, the
 * running upload, or the last state stored in [UserSessionStorage]; widgets narrower than
 * [SMALL_WIDTH_DP] use the small texts and icons.
 */
class LifeboxAppWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // One state is resolved for the whole call and drawn on every id the system passes.
        applyState(context, appWidgetManager, appWidgetIds, resolveState(context))
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // The width is stored first, but the redraw below still reads each widget's width from
        // that widget's own options.
        storage().setWidgetMinWidth(newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH))
        applyState(context, appWidgetManager, intArrayOf(appWidgetId), resolveState(context))
    }

    override fun onEnabled(context: Context) {
        WidgetUpdateScheduler(context, storage()).scheduleJob()
    }

    override fun onDisabled(context: Context) {
        WidgetUpdateScheduler(context, storage()).cancelJob()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super dispatches the standard widget broadcasts to onUpdate, onEnabled and the other
        // callbacks, so it must run for every intent.
        super.onReceive(context, intent)
        // the button of NoInternetConnectionWidgetState
        if (intent.action == ACTION_REFRESH) {
            startWidgetServiceToUpdateState(context)
        }
    }

    companion object {
        const val ACTION_REFRESH = "ACTION_REFRESH"
        private const val SMALL_WIDTH_DP = 250
        /**
         * With REPLACE, a new refresh request replaces a pending or running one, so quick repeated
         * taps give a single run.
         */
        private const val UPDATE_STATE_WORK_NAME = "UPDATE_WIDGET_STATE"

        private fun storage(): UserSessionStorage = koin.rootScope.get()

        private fun widgetIds(context: Context): IntArray =
            AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, LifeboxAppWidget::class.java))

        @JvmStatic
        fun hasActiveWidgets(context: Context): Boolean = widgetIds(context).isNotEmpty()

        /** Redraws every widget with the current state. */
        @JvmStatic
        fun updateWidgets(context: Context) {
            val ids = widgetIds(context)
            if (ids.isNotEmpty()) {
                applyState(context, AppWidgetManager.getInstance(context), ids, resolveState(context))
            }
        }

        @JvmStatic
        fun update(context: Context) = updateWidgets(context)

        @JvmStatic
        fun refresh(context: Context) = updateWidgets(context)

        /** Works out the state again in the background ([UpdateWidgetWorker]). */
        @JvmStatic
        fun startWidgetServiceToUpdateState(context: Context) {
            // No widget on the screen means nothing to redraw, so no work is queued.
            if (!hasActiveWidgets(context)) {
                return
            }
            WorkManager.getInstance(context).enqueueUniqueWork(
                UPDATE_STATE_WORK_NAME,
                androidx.work.ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(UpdateWidgetWorker::class.java).build()
            )
        }

        /** Shows the running upload's counts; a finished upload leaves every file synced. */
        @JvmStatic
        fun updateUploadProgress(context: Context, progressInfo: UploadProgressInfoEvent) {
            val storage = storage()
            // When logged out, the progress is neither stored nor drawn.
            if (!storage.isLoggedIn()) {
                return
            }
            val state = if (progressInfo.isFinished) {
                AllFilesAreSyncedWidgetState()
            } else {
                // For example, 3 of 10 files uploaded gives UploadInProgressWidgetState(3, 10).
                UploadInProgressWidgetState(progressInfo.uploadedCount, progressInfo.totalFilesCount)
            }
            // Stored before the redraw because resolveState reads it back, yet a widget that is
            // logged out or offline still shows those states instead.
            storage.setLastWidgetState(state)
            updateWidgets(context)
        }

        private fun resolveState(context: Context): WidgetState {
            val storage = storage()
            return when {
                // Order matters: logged out wins over offline, and only a logged-in, connected
                // widget shows the stored state, or "all files synced" when none is stored.
                !storage.isLoggedIn() -> LoginWidgetState()
                !NetworkUtils.isConnected(context) -> NoInternetConnectionWidgetState()
                else -> storage.getLastWidgetState() ?: AllFilesAreSyncedWidgetState()
            }
        }

        private fun applyState(context: Context, manager: AppWidgetManager, ids: IntArray, state: WidgetState) {
            storage().setCurrentWidgetStateType(state.type)
            // The state type and the analytics event are recorded once per call, not once per
            // widget.
            koin.rootScope.get<Analytics>().firebaseAnalytics.logWidgetOrderState(state.stateAnalyticsText)
            for (id in ids) {
                val minWidth = manager.getAppWidgetOptions(id).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                // 0 means the width is unknown and counts as large; for example 180 dp is small
                // and 250 dp is large.
                val isSmallSize = minWidth in 1 until SMALL_WIDTH_DP
                // A new RemoteViews is built from the layout for each widget, so nothing set by an
                // earlier state carries over.
                val remoteViews = RemoteViews(context.packageName, R.layout.widget_lifebox)
                state.applyChangesToRemoteViews(context, id, remoteViews, isSmallSize)
                manager.updateAppWidget(id, remoteViews)
            }
        }
    }
}
