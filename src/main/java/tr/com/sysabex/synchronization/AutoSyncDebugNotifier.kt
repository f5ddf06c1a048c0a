/*
 * Builds and posts a debug notification showing the current auto-sync state, but only when
 * SyncSettings.INSTANCE.syncDebugToolsEnabled is true. Callers first set fields on an
 * AutoSyncState constant, then call showAutoSyncDebugInfo. That method formats those fields into a
 * title and multi-line text and hands them to showDebugNotification. showDebugNotification creates
 * the channel and posts under a fixed id, so each call replaces the previous notification.
 */
package tr.com.sysabex.synchronization

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import java.text.DateFormat
import java.util.concurrent.TimeUnit
import tr.com.sysabex.data.network.AutoSyncParametersEntity
import unnamed.SyncSettings

internal object AutoSyncDebugNotifier {

    /**
     * Captured once, when the object is first used, and passed to setWhen, so the header time
     * never changes; the summary line shows the latest update instead.
     */
    private val startTimeMillis = System.currentTimeMillis()

    private val timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM)

    // Positive timestamps are shown as time of day, anything else as the raw value
    private fun Long?.format(): String = if (this != null && this > 0) timeFormat.format(this) else "$this"

    private fun showDebugNotification(context: Context, title: String, text: String) {
        if (!SyncSettings.INSTANCE.syncDebugToolsEnabled) {
            return
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel =
            NotificationChannel(
                "UPLOAD_NOTIFICATION_CHANEL_ID",
                "AutoSync Parameters debug notification",
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        // Re-creating a channel with an existing id does not add a second channel, so this can run
        // on every post.
        notificationManager.createNotificationChannel(channel)

        val notification: Notification = NotificationCompat.Builder(context, "UPLOAD_NOTIFICATION_CHANEL_ID")
            .setContentTitle(
                "Lifebox: AutoSync Parameters debug notification",
            )
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .setSummaryText("last state update: ${System.currentTimeMillis().format()}")
                    .bigText(text),
            )
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setPriority(Notification.PRIORITY_LOW)
            .setWhen(startTimeMillis)
            .build()
        // The constant id makes every post overwrite the same notification.
        notificationManager.notify(322, notification)
    }

    /**
     * The provider is invoked only after the flag check, so no state is gathered while debug tools
     * are off.
     */
    fun showAutoSyncDebugInfo(context: Context, stateProvider: () -> AutoSyncState) {
        if (!SyncSettings.INSTANCE.syncDebugToolsEnabled) {
            return
        }

        val autoSyncState = stateProvider()

        with(autoSyncState) {
            // The enum's toString gives the constant name, e.g. "State: Uploading, null" when
            // message is unset.
            val autoSyncDebugTitle = "State: $autoSyncState, $message"
            // A null interval or limit prints as 0min; toMinutes truncates, so 90_000 ms shows as
            // 1min. A null foreground flag prints as "null".
            val autoSyncDebugText =
                "BE parameters:\n" +
                    "$autoSyncParameters\n" +
                    "(last updated at: ${autoSyncParametersUpdatedAt.format()}, interval: ${TimeUnit.MILLISECONDS.toMinutes(autoSyncParametersUpdateInterval ?: 0)}min)\n" +
                    "Upload starts on: ${
                        when (isUploadStartedOnForeground) {
                            true -> "foreground"
                            false -> "background"
                            null -> null
                        }
                    }\n" +
                    "Current autoSync duration limit: ${TimeUnit.MILLISECONDS.toMinutes(autoSyncDurationLimit ?: 0)}min"

            showDebugNotification(context, autoSyncDebugTitle, autoSyncDebugText)
        }
    }

    enum class AutoSyncState {
        Starting,
        Idle,
        Uploading,
        Delay,
        ;

        /**
         * These are mutable fields on singleton constants, so values persist across calls and are
         * shared by every caller of that constant.
         */
        var message: String? = null
        var isUploadStartedOnForeground: Boolean? = null

        var autoSyncParameters: AutoSyncParametersEntity? = null
        var autoSyncParametersUpdatedAt: Long? = null
        var autoSyncDurationLimit: Long? = null
        var autoSyncParametersUpdateInterval: Long? = null
    }
}
