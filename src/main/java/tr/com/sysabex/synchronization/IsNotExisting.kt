/*
 * Predicate that inverts an existence flag: it passes false and rejects true.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Predicate

internal object IsNotExisting : Predicate<Boolean> {

    @Throws(Exception::class)
    override fun test(exists: Boolean) = !exists

}
