/*
 * Funnels app logging into one private writer that records each message both in the Crashlytics
 * log and in logcat, prefixed by a priority letter and a per-channel tag. Public entry points
 * differ only in tag, in optional printf-style formatting of their arguments, and in whether they
 * write only in release builds; all of them log at INFO.
 */
package tr.com.sysabex.util.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import tr.com.sysabex.util.Utils

/**
 * Each tag names one channel and is used both inside the Crashlytics line and as the logcat tag.
 */
private const val TAG_SCREEN = "TAG_SCREEN"

private const val TAG_REQUEST = "TAG_REQUEST"

private const val TAG_SYNC = "TAG_SYNC"

private const val TAG_DOWNLOAD = "TAG_DOWNLOAD"

private const val TAG_MIGRATION = "TAG_MIGRATION"

private const val TAG_PURCHASE = "TAG_PURCHASE"

private const val TAG_CUSTOM_LOG = "TAG_CUSTOM_LOG"

private const val TAG_FIREBASE_ANALYTICS = "TAG_FIREBASE_ANALYTICS"

private const val TAG_FACEBOOK_ANALYTICS = "TAG_FACEBOOK_ANALYTICS"

private const val TAG_ADJUST_ANALYTICS = "TAG_ADJUST_ANALYTICS"

private const val TAG_SMS_RETRIEVER = "TAG_SMS_RETRIEVER"

private const val TAG_OBSALIO_ANALYTICS = "TAG_OBSALIO_ANALYTICS"

object LogUtils {

    fun screenOpenedLog(classSimpleName: String) {
        crashlyticsLog(Log.INFO, TAG_SCREEN, "Screen opened: $classSimpleName")
    }

    fun requestLog(message: String) {
        crashlyticsLog(Log.INFO, TAG_REQUEST, message)
    }

    fun syncLog(message: String, vararg args: Any?) {
        // Formatting happens only when arguments are given, so a bare message containing a percent
        // sign is logged as is; syncLog("%d rows", 3) logs 3 rows.
        val messageToLog = if (args.isNotEmpty()) String.format(message, *args) else message
        crashlyticsLog(Log.INFO, TAG_SYNC, messageToLog)
    }

    fun downloadLog(message: String, vararg args: Any?) {
        val messageToLog = if (args.isNotEmpty()) String.format(message, *args) else message
        crashlyticsLog(Log.INFO, TAG_DOWNLOAD, messageToLog)
    }

    /**
     * Appends the throwable's message and its full stack trace on separate lines, still at INFO
     * rather than an error priority.
     */
    fun syncLog(error: Throwable, message: String, vararg args: Any?) {
        val messageToLog = if (args.isNotEmpty()) String.format(message, *args) else message
        val errorStackTrace = Log.getStackTraceString(error)
        crashlyticsLog(Log.INFO, TAG_SYNC, "$messageToLog\n${error.message}\n $errorStackTrace")
    }

    fun migrationLog(message: String, vararg args: Any?) {
        // String.format and Kotlin's format extension behave the same here; both use the default
        // locale.
        val messageToLog = if (args.isNotEmpty()) message.format(*args) else message
        crashlyticsLog(Log.INFO, TAG_MIGRATION, messageToLog)
    }

    fun firebaseAnalyticsLog(message: String, vararg args: Any?) {
        val messageToLog = if (args.isNotEmpty()) message.format(*args) else message
        // Writes nothing outside release builds, though the string is still formatted first.
        if (Utils.isReleaseBuildType()) {
            crashlyticsLog(Log.INFO, TAG_FIREBASE_ANALYTICS, messageToLog)
        }
    }

    fun facebookAnalyticsLog(message: String, vararg args: Any?) {
        val messageToLog = if (args.isNotEmpty()) message.format(*args) else message
        if (Utils.isReleaseBuildType()) {
            crashlyticsLog(Log.INFO, TAG_FACEBOOK_ANALYTICS, messageToLog)
        }
    }

    fun inAppPurchaseLog(message: String, vararg args: Any?) {
        val messageToLog = if (args.isNotEmpty()) message.format(*args) else message
        crashlyticsLog(Log.INFO, TAG_PURCHASE, messageToLog)
    }

    fun adjustAnalyticsLog(message: String, vararg args: Any?) {
        val messageToLog = if (args.isNotEmpty()) message.format(*args) else message
        if (Utils.isReleaseBuildType()) {
            crashlyticsLog(Log.INFO, TAG_ADJUST_ANALYTICS, messageToLog)
        }
    }

    /**
     * Exposed as a static method so Java callers can skip the INSTANCE reference.
     */
    @JvmStatic
    fun customLogs(message: String, vararg args: Any?) {
        val messageToLog = if (args.isNotEmpty()) message.format(*args) else message
        if (Utils.isReleaseBuildType()) {
            crashlyticsLog(Log.INFO, TAG_CUSTOM_LOG, messageToLog)
        }
    }

    fun obsalioAnalyticsLog(message: String, vararg args: Any?) {
        val messageToLog = if (args.isNotEmpty()) message.format(*args) else message
        if (Utils.isReleaseBuildType()) {
            crashlyticsLog(Log.INFO, TAG_OBSALIO_ANALYTICS, messageToLog)
        }
    }

    fun smsRetrieverLog(message: String, vararg args: Any?) {
        val messageToLog = if (args.isNotEmpty()) message.format(*args) else message
        crashlyticsLog(Log.INFO, TAG_SMS_RETRIEVER, messageToLog)
    }

    private fun crashlyticsLog(priority: Int, tag: String, message: String) {
        // Crashlytics is written before logcat, so if it throws, the logcat line is skipped too;
        // only NoSuchMethodException is caught and reported through Timber, anything else
        // propagates.
        try {
            FirebaseCrashlytics.getInstance().log("${getPriorityTag(priority)}/$tag: $message")
            Log.println(priority, tag, message)
        } catch (e: NoSuchMethodException) {
            Timber.w(e)
        }
    }

    /**
     * Maps android.util.Log priorities to one letter, e.g. Log.ERROR gives E; any value outside
     * VERBOSE through ASSERT gives wtf.
     */
    fun getPriorityTag(logPriority: Int): String {
        return when (logPriority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "wtf"
        }
    }

}
