/*
 * Error consumer that discards any Throwable it receives and does nothing.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Consumer

internal object IgnoreError : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) = Unit

}
