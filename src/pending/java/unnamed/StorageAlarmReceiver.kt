/*
 * Receives a broadcast, logs its action and cancels any alarm that is registered to this receiver
 * before handing the intent to the parent receiver.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import tr.com.sysabex.receivers.PackageUpdateReceiver
import timber.log.Timber

class StorageAlarmReceiver : PackageUpdateReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            Timber.d("AkilliDepoAlarmReceiver received intent %s", intent.action)
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // AlarmManager matches alarms by request code and by an intent that targets this receiver,
        // so this PendingIntent cancels an alarm set with the same values, whatever extras that
        // alarm carried.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, StorageAlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
        super.onReceive(context, intent)
    }
}
