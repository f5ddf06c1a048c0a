package unnamed

/**
 * The result of a billing step as SyncScheduler posts it: the value on success, or the name of the
 * billing response code on failure.
 */
sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()
    data class Failure(val message: String) : Outcome<Nothing>()

    companion object {
        fun <T> success(value: T): Outcome<T> = Success(value)
        fun failure(message: String): Outcome<Nothing> = Failure(message)
    }
}
