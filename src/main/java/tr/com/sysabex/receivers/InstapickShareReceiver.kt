package tr.com.sysabex.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import org.koin.java.KoinJavaComponent
import tr.com.sysabex.analytics.Analytics

/**
 * Told by the share chooser of a PhotoPick result which app the user picked; sends the PhotoPick
 * share event for it.
 */
class InstapickShareReceiver : BroadcastReceiver() {

    /**
     * The chooser reports the app the user picked. If no component comes with the intent, the
     * event is sent with a null app name.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val chosen: ComponentName? = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        KoinJavaComponent.get(Analytics::class.java).sendInstapickShareEvent(chosen?.toString())
    }
}
