/*
 * Callable that returns the stored exception as its value instead of throwing it.
 */
package tr.com.sysabex.synchronization

import java.util.concurrent.Callable

internal class ErrorCallable(private val error: Exception) : Callable<Exception> {

    @Throws(Exception::class)
    override fun call(): Exception {
        return error
    }

}
