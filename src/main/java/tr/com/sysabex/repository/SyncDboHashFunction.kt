/*
 * Maps each SyncDbo to its nullable hash string, for use as an RxJava mapping function.
 */
package tr.com.sysabex.repository

import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo

private object SyncDboHashFunction : Function<SyncDbo, String> {
    override fun apply(it: SyncDbo): String? = it.hash
}
