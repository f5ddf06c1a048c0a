/*
 * Foreground service that runs synchronization through an injected SyncController. Each start
 * command posts the ongoing progress notification and calls startSync, and removing the app's task
 * calls stopSync. The companion's running flag is set in onCreate and cleared in onDestroy, so
 * other code can check whether an instance exists. The notification is built once and cached, so
 * every startForeground call posts the same object under one fixed id.
 */
package tr.com.sysabex.synchronization

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.obsalio.R
import org.koin.android.ext.android.inject
import tr.com.sysabex.ui.settings.timeline.TimelineActivity
import timber.log.Timber
class SyncManagerService : Service() {

    companion object SyncManagerCompanion {
        private const val NOTIFICATION_ID = 1234

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SyncManagerService::class.java)
        }

        /**
         * Shared by all instances. It is true only between onCreate and onDestroy.
         */
        var running = false
    }
    private val dependency: SyncController by inject()

    private var notification : Notification? = null

    /**
     * Returning null means the service can be started but not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        running = true
        Timber.i("SyncManagerService onCreate isRunning = true")
        buildNotification()?.let {
            startForeground(NOTIFICATION_ID, it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
        Timber.i("SyncManagerService onDestroy isRunning=%s", false)
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.i("SyncManagerService onStartCommand isRunning = %s", running)
        // Reusing NOTIFICATION_ID updates the notification already shown by onCreate instead of
        // adding a second one.
        startForeground(NOTIFICATION_ID, buildNotification())
        dependency.startSync()
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Sync is stopped here, but the service itself keeps running until something stops it.
        dependency.stopSync()
    }


    private fun buildNotification(): Notification? {
        if (notification == null) {
            val notificationIntent = TimelineActivity.newIntent(this)
            var piFlags = PendingIntent.FLAG_UPDATE_CURRENT
            // From API 31 on, a PendingIntent must state its mutability, so FLAG_MUTABLE is added
            // only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                piFlags = piFlags or PendingIntent.FLAG_MUTABLE
            }
            val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, piFlags)

            notification = NotificationCompat.Builder(this, "UPLOAD_NOTIFICATION_CHANEL_ID")
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.reimaginemylife_round))
                .setAutoCancel(true)
                .setOngoing(true)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setProgress(0, 0, true)
                .setContentIntent(pendingIntent)
                .build()
        }

        return notification

    }
}
