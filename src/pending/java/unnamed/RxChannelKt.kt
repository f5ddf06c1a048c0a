/*
 * Builds an nb4 by creating an a95 and handing it to an RQ2 or Wi3 source, and lets collect run an
 * action on each element it yields. Whether collect ends normally or by failure, it passes any
 * caught failure to d40.b.
 */
package unnamed

import kotlin.Deprecated

/**
 * The new a95 is attached to the source through b before it is returned.
 */
@PublishedApi
internal fun <T> g(source: RQ2<T>): nb4<T> =
    a95<T>().also { source.b(it) }

@PublishedApi
internal fun <T> h(observable: Wi3<T>): nb4<T> =
    a95<T>().also { observable.subscribe(it) }

suspend inline fun <T> collect(source: RQ2<T>, action: (T) -> Unit) {
    val channel = g(source)
    var cause: Throwable? = null
    // Any failure from iteration or from action is recorded and rethrown unchanged.
    try {
        for (element in channel) {
            action(element)
        }
    } catch (failure: Throwable) {
        // Saved so the finally block can see it; on normal completion cause stays null.
        cause = failure
        throw failure
    } finally {
        // Cancels the consumed channel, passing on the failure if there was one
        d40.b(channel, cause)
    }
}

suspend inline fun <T> collect(observable: Wi3<T>, action: (T) -> Unit) {
    val channel = h(observable)
    var cause: Throwable? = null
    try {
        for (element in channel) {
            action(element)
        }
    } catch (failure: Throwable) {
        cause = failure
        throw failure
    } finally {
        // Cancels the consumed channel, passing on the failure if there was one
        d40.b(channel, cause)
    }
}

/**
 * HIDDEN blocks new source callers but keeps this in compiled binaries.
 */
@Deprecated(message = "Deprecated in the favour of Flow", level = DeprecationLevel.HIDDEN)
fun <T> e(source: RQ2<T>): nb4<T> =
    a95<T>().also { source.b(it) }

@Deprecated(message = "Deprecated in the favour of Flow", level = DeprecationLevel.HIDDEN)
fun <T> f(observable: Wi3<T>): nb4<T> =
    a95<T>().also { observable.subscribe(it) }
