/*
 * Error fallback for a Single of string lists: any Throwable is swallowed and replaced by a new,
 * empty, mutable list.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object ThrowableToEmptyList : Function<Throwable, SingleSource<out List<String>>> {

    @Throws(Exception::class)
    override fun apply(it: Throwable): SingleSource<out List<String>> {
        return Single.just(arrayListOf())
    }

}
