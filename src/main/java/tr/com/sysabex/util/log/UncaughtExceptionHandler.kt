/*
 * Records every uncaught throwable in Chucker, then either swallows it as a Timber warning or
 * delegates to the default handler captured at construction. DeadObjectException, TimeoutException
 * and bad startForeground notification errors are only warned about, as is everything when no
 * earlier handler existed.
 */
package tr.com.sysabex.util.log

import android.content.Context
import android.os.DeadObjectException
import android.util.AndroidRuntimeException
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager
import java.util.concurrent.TimeoutException
import timber.log.Timber

class UncaughtExceptionHandler(
    context: Context
) : Thread.UncaughtExceptionHandler {

    /**
     * Read once when constructed, so it holds whatever default was installed before this instance,
     * possibly null.
     */
    private val defaultExceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    private val chuckerCollector: ChuckerCollector = ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR)

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        chuckerCollector.onError(TAG, throwable)
        when {
            defaultExceptionHandler != null -> {
                when {
                    throwable is DeadObjectException -> Timber.tag(TAG).w(throwable)
                    throwable is TimeoutException -> Timber.tag(TAG).w(throwable)
                    // Matches the message text case-insensitively; a null message never matches.
                    throwable is AndroidRuntimeException && throwable.message?.contains("Bad notification for startForeground:", ignoreCase = true) == true -> {
                        Timber.tag(TAG).w(throwable)
                    }
                    else -> defaultExceptionHandler.uncaughtException(thread, throwable)
                }
            }
            else -> Timber.tag(TAG).w(throwable)
        }
    }

    companion object {
        private const val TAG = "UncaughtHandler FATAL"
    }
}
