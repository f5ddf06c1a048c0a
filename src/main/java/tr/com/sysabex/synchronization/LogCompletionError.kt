/*
 * Error consumer that records the Throwable as a warning through Timber and does not rethrow it.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object LogCompletionError : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Timber.w(e)
    }

}
