package unnamed

import timber.log.Timber

/**
 * The sync, download and player log: format strings with arguments, handed on to Timber
 * (verbose, debug, info, warning and error lines).
 */
object Logger {

    /** The same logger, for callers that go through an instance. */
    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    fun v(message: String, vararg args: Any?) = Timber.v(message, *args)

    @JvmStatic
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun logFormatted(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun w(throwable: Throwable, message: String, vararg args: Any?) = Timber.w(throwable, message, *args)

    @JvmStatic
    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun logThrowable(throwable: Throwable) = Timber.e(throwable)
}
