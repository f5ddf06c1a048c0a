package unnamed

import timber.log.Timber

/**
 * The app's logger front: every member hands on to Timber (debug lines, warnings and errors go to
 * whatever trees the application plants).
 */
object ErrorLogger {

    /**
     * Timber formats message with args in the String.format style.
     */
    @JvmStatic
    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    /**
     * log(throwable), logError, logException, error and e with a throwable all end in the same
     * Timber.e call.
     */
    @JvmStatic
    fun log(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun log(throwable: Throwable, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)

    @JvmStatic
    fun logError(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun logError(message: String, vararg args: Any?) = Timber.e(message, *args)

    /**
     * The only warning-level entry; every other member logs at debug or error level.
     */
    @JvmStatic
    fun logWarning(throwable: Throwable) = Timber.w(throwable)

    @JvmStatic
    fun logException(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun error(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun e(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)
}
