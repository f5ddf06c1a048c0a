/*
 * Turns Timber.Forest into a function that logs each passed throwable as a warning.
 */
package tr.com.sysabex.synchronization

import unnamed.ErrorLogger
import timber.log.Timber

internal class ThrowableHandlerAdapterB(private val receiver: Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.w(e)
}
