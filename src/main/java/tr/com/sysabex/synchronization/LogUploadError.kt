/*
 * Error consumer that logs the upload Throwable as a Timber warning and lets processing go on
 * without rethrowing.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object LogUploadError : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Timber.w(e)
    }

}
