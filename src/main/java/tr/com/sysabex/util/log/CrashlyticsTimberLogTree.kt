/*
 * Sends Timber messages at WARN priority or above to the Crashlytics log as lines such as W/tag:
 * message.
 */
package tr.com.sysabex.util.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTimberLogTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A null tag appears as the text null.
        FirebaseCrashlytics.getInstance().log("${LogUtils.getPriorityTag(priority)}/$tag: $message")
    }

    /**
     * Only WARN (5), ERROR (6) and ASSERT (7) are logged.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.WARN
    }
}
