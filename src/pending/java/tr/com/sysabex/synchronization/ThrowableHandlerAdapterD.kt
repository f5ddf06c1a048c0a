package tr.com.sysabex.synchronization

import unnamed.ErrorLogger

/**
 * Wraps a LogSink as a Kotlin function so it can be passed where a Throwable callback is expected.
 */
internal class ThrowableHandlerAdapterD(private val receiver: ErrorLogger.LogSink) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
