package tr.com.sysabex.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import org.koin.java.KoinJavaComponent
import tr.com.sysabex.analytics.Analytics

/**
 * Told by the share chooser which app the user picked; sends the share event with the share's
 * method (original size, small size, link).
 */
class ShareFilesReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val chosen: ComponentName? = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        // A missing method extra is sent as an empty string rather than null.
        KoinJavaComponent.get(Analytics::class.java)
            .sendShareEvent(chosen?.toString(), intent.getStringExtra(EXTRA_METHOD) ?: "")
    }

    companion object {
        private const val EXTRA_METHOD = "EXTRA_METHOD"

        /**
         * The method stored here comes back to onReceive under EXTRA_METHOD once the chooser
         * reports which app was picked.
         */
        fun netIntent(context: Context, method: String): Intent =
            Intent(context, ShareFilesReceiver::class.java).putExtra(EXTRA_METHOD, method)
    }
}
