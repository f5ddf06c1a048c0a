/*
 * An error consumer that logs each Throwable, with its stack trace, as a Timber warning.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object CardErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.w(e)
    }
}
